/*
 * Shows the checkout summary for a tutor booking and takes the user through promo codes and
 * payment. On creation it reads the order id and number from the intent and user fields from
 * shared preferences, then asks the presenter for the order detail. That detail fills the summary,
 * builds the line items and triggers the payment-mode request. Promo apply and remove requests,
 * and the choice of payment mode, go through the presenter, which answers through the
 * TeacherPaymentMvpView callbacks. A payment-init answer either starts the Midtrans payment UI
 * with a token or, for cash, shows a success dialog.
 */
package com.talrolor.ayoblajar.ui.techer.teacherPayment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentOption;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.payment.Item;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentInitRequest;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyRequest;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.Content;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.collection.OfferAdapter;
import com.talrolor.ayoblajar.ui.collection.PaymentOptionBottomSheetDialogFragment;
import com.talrolor.ayoblajar.ui.collection.PaymentOptionsAdapter;
import com.talrolor.ayoblajar.ui.collection.SucessActivity;
import com.talrolor.ayoblajar.ui.collection.WebviewActivity;
import com.talrolor.ayoblajar.ui.navigationViews.MySubscriptionPlanActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.util.MyUtil;
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.Logger;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.core.UIKitCustomSetting;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;
import com.midtrans.sdk.corekit.models.CustomerDetails;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;
import com.midtrans.sdk.uikit.SdkUIFlowBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view for TeacherPaymentPresenter. It keeps the amounts and order state that the
 * promo and payment callbacks share. Every network result comes back through one of the overridden
 * view methods.
 */
public class TutorPaymentPageActivity extends FragmentActivity implements TeacherPaymentMvpView {
    public static final String TAG = "TeacherPaymentDetail";

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    @BindView(R.id.txt_product_name)
    AppCompatTextView txtProductName;
    @BindView(R.id.txt_login_user_mobile)
    AppCompatTextView txtLoginMobile;
    @BindView(R.id.txt_classname_subjectname)
    AppCompatTextView txtClassnameSubjectname;
    @BindView(R.id.txt_timeslot)
    AppCompatTextView txtTimeSlot;
    @BindView(R.id.lbl_price_with_itemcount)
    AppCompatTextView lblPriceWithItemcount;
    @BindView(R.id.txt_price)
    AppCompatTextView txtPrice;
    @BindView(R.id.lbl_discount)
    AppCompatTextView lblDiscount;
    @BindView(R.id.txt_promocode_discount_amount)
    AppCompatTextView txtPromocodeDiscountAmount;
    @BindView(R.id.txt_discount_amount)
    AppCompatTextView txtDiscountAmount;
    @BindView(R.id.txt_payable_amount)
    AppCompatTextView txtPayableAmount;
    @BindView(R.id.lbl_promocode)
    AppCompatTextView lblPromocode;
    @BindView(R.id.edt_promo_code)
    AppCompatEditText edtPromoCode;
    @BindView(R.id.btn_promo_code)
    AppCompatButton btnPromoCode;
    @BindView(R.id.txt_promocode_validation_message)
    AppCompatTextView txtPromocodeValidationMessage;
    @BindView(R.id.img_success)
    AppCompatImageView imgSuccess;
    @BindView(R.id.btn_buy_now)
    AppCompatButton btnBuyNow;
    @BindView(R.id.rv_offer)
    SmartRecyclerView rvOffer;
    @BindView(R.id.rv_payment_options)
    SmartRecyclerView rvPaymentOptions;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;


    /**
     * Created and attached in init. Each request on this screen (detail, payment list, promo,
     * payment init) is sent through it.
     */
    TeacherPaymentPresenter<TeacherPaymentMvpView> teacherPaymentPresenter = null;
    /**
     * These three are created in init and handed to the presenter. compositeDisposable is the one
     * onDestroy disposes.
     */
    public  DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;

    private Context context = null;
    private PaymentOptionsAdapter paymentOptionsAdapter;
    private OfferAdapter offerAdapter;
    private List<PaymentOption> listPaymentOptions;
    /**
     * Read from the intent extras. They stay null when no extras are passed, and are then sent as
     * null in the filter, promo and payment-init requests.
     */
    private String orderId, orderNumber;
    /**
     * Each is read from shared preferences with an empty-string default. mongoId is the user id in
     * the payment-init request, and userId is shown as the login text.
     */
    private String domain, userId, userName, userEmail, mongoId ,userProfileId;
    private Content teacherPaymentOrderDetail;
    /**
     * Prefixed to every displayed amount. Because it is non-empty, the branches that format
     * without a currency are not taken.
     */
    String currencyCode = "Rp";
    /**
     * Prints at most one fractional digit with no grouping. For example, 150000.0 prints as
     * "150000" and 12.34 prints as "12.3".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.#");
    /**
     * Amount actually charged in payment init. It starts as the order's net payable, becomes
     * amountAfterDiscount when a promo is applied, and is reset to netPaymentAmount when the promo
     * is rejected or removed.
     */
    private double netCalculatedPaymentAmount;
    /**
     * Net payable before any promo. It is sent as the unit price in promo requests and is used to
     * restore the payable amount.
     */
    double netPaymentAmount;
    /**
     * One Item per content entry of the detail response. It stays null until that response
     * arrives.
     */
    List<Item> listItem;
    /**
     * Payment modes from the last non-empty list response. They are handed to the bottom sheet on
     * Buy Now, and the field is null before the list arrives.
     */
    private List<PaymentModel> paymentModelNewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_payment_detail);
        // Must run first: it binds the views that inListner and the adapter setup dereference, and
        // it sends the order-detail request.
        init();
        inListner();
        setRvPaymentOptions();
        setRvOffer();
    }

    @Override
    protected void onDestroy() {
        // Disposed only when the screen is closed. Across a configuration change a running payment
        // request still completes and starts the next screen.
        if (compositeDisposable != null && isFinishing()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Fills the offer list with fixed text strings; no server data is involved.
     */
    private void setRvOffer() {
        offerAdapter = new OfferAdapter(context);
        rvOffer.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvOffer.setHasFixedSize(true);
        rvOffer.setAdapter(offerAdapter);
        List<String> listOffer = new ArrayList<>();
        listOffer.add("Get 20% Cashback with Gopay");
        listOffer.add("Get 20% Discount on Citibank Creditcards");
        listOffer.add("0% 12 months Installment on HSBC Creditcards");
        offerAdapter.addItems(listOffer);
        offerAdapter.notifyDataSetChanged();
    }

    /**
     * Wires the inline payment list. Tapping a row marks it as selected, and its pay action starts
     * payment init with that mode.
     */
    private void setRvPaymentOptions() {
        paymentOptionsAdapter = new PaymentOptionsAdapter(context);
        rvPaymentOptions.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvPaymentOptions.setHasFixedSize(true);
        rvPaymentOptions.setAdapter(paymentOptionsAdapter);

        paymentOptionsAdapter.setIClickListener(new PaymentOptionsAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View v, AppCompatButton btnAdditem, PaymentModel item) {
                // Mark only the selected payment option as active
                for (int i = 0; i < paymentOptionsAdapter.getDataList().size(); i++) {
                    // Options are matched by display name, so two modes sharing a name would both
                    // become active.
                    if (item.getDisplayName().equals(paymentOptionsAdapter.getDataList().get(i).getDisplayName())) {
                        paymentOptionsAdapter.getDataList().get(i).setActive(true);
                    }else {
                        paymentOptionsAdapter.getDataList().get(i).setActive(false);
                    }

                }
                // Redraws every row so that the row selected before loses its highlight.
                paymentOptionsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPaymentClick(View v, PaymentModel item) {
                callInitMethodAPI(item);
            }
        });
    }

    /**
     * Builds the payment-init request. The amount is netCalculatedPaymentAmount, so an applied
     * promo carries over. Before the detail response arrives, the amount is 0.0 and the items are
     * null.
     */
    private void callInitMethodAPI(PaymentModel item) {
        com.talrolor.ayoblajar.data.network.model.payment.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.payment.RequestBody();
        requestBody.setAmount(netCalculatedPaymentAmount);
        requestBody.setClientType("Mobile");
        requestBody.setOrderId(orderId);
        requestBody.setUserId(mongoId);
        requestBody.setOrderNumber(orderNumber);
        requestBody.setOrderType("BOOKING");
        requestBody.setItems(listItem);

        // The chosen mode's id is the only per-click value; every other field comes from the order
        // state.
        requestBody.setPaymentModeId(item.getId());

        PaymentInitRequest request = new PaymentInitRequest();
        request.setActionCode("ACTION_NEW_PAYMENT");
        request.setRequestBody(requestBody);
        // The answer arrives in paymentInitResponse.
        teacherPaymentPresenter.paymentInit(request);
    }

    /**
     * Sets up the back, Buy Now and promo buttons.
     */
    private void inListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar doubles as a busy flag set by showLoading and hideLoading. Buy
                // Now does nothing while a request is running, so a second sheet cannot open on
                // top of a pending call.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    final PaymentOptionBottomSheetDialogFragment paymentOptionBottomSheetDialogFragment = PaymentOptionBottomSheetDialogFragment.newInstance(paymentModelNewList);
                    paymentOptionBottomSheetDialogFragment.show(getSupportFragmentManager(), paymentOptionBottomSheetDialogFragment.getTag());

                    // The listener is attached after show. Picking a mode in the sheet follows the
                    // same init path as the inline list.
                    paymentOptionBottomSheetDialogFragment.setIClickListener(new PaymentOptionBottomSheetDialogFragment.CustomInterface() {
                        @Override
                        public void callbackMethod(PaymentModel item) {
                            callInitMethodAPI(item);
                        }
                    });
                }
            }
        });


        btnPromoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the field returns null text. An empty code only shows a
                // toast and sends nothing.
                if (Objects.requireNonNull(edtPromoCode.getText()).toString().isEmpty()) {
                    Toast.makeText(context, "Masukkan kode promo", Toast.LENGTH_SHORT).show();
                } else {
                    // The button label selects the action. "Pakai" (case-insensitive) applies the
                    // code, and any other label, such as "Hapus" set after a successful apply,
                    // sends a removal.
                    if ("Pakai".equalsIgnoreCase(Objects.requireNonNull(btnPromoCode.getText()).toString())) {
                        PromoCodeApplyRequest request = new PromoCodeApplyRequest();
                        request.setOrderNumber(orderNumber);
                        request.setChannelName("TEACHER_BOOKING");
                        request.setPromoCode(edtPromoCode.getText().toString());
                        request.setPromotionStrategy("HYBRID");
                        // The unit price is always the pre-promo amount turned into a string, so
                        // 150000.0 becomes "150000.0".
                        request.setUnitPrice(netPaymentAmount + "");
                        teacherPaymentPresenter.applyPromoCode(request);

                        // apply Logic
                    } else {
                        // Same request as the apply, except that removePromoCode is set. The field
                        // still holds the applied code, because only a rejected or removed promo
                        // clears it.
                        PromoCodeApplyRequest request = new PromoCodeApplyRequest();
                        request.setOrderNumber(orderNumber);
                        request.setChannelName("TEACHER_BOOKING");
                        request.setPromoCode(edtPromoCode.getText().toString());
                        request.setPromotionStrategy("HYBRID");
                        request.setUnitPrice(netPaymentAmount + "");
                        request.setRemovePromoCode(true);
                        teacherPaymentPresenter.applyPromoCode(request);
                        // Delete logic
                    }
                }
            }
        });
    }

    private void init() {
        // Binds the annotated view fields. Until this runs they are null.
        ButterKnife.bind(this);
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        teacherPaymentPresenter = new TeacherPaymentPresenter<>(dataManager, compositeDisposable, baseRepository);
        // Registers this activity as the target of the presenter's callbacks, which must happen
        // before the detail request below.
        teacherPaymentPresenter.onAttach(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
            orderNumber = getIntent().getExtras().getString("orderNumber");
        }
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userId = dataManager.getSharedPreference().get("PREF_KEY_USER_ID", "");
        userName = dataManager.getSharedPreference().get("PREF_KEY_USER_NAME", "");
        userEmail = dataManager.getSharedPreference().get("PREF_KEY_USER_EMAIL", "");
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");

        com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.RequestBody();
        requestBody.setDomain(domain);
        requestBody.setOrderNumber(orderNumber);
        // Asks for page 0 with up to 50 entries. The summary shows only the first entry, while the
        // item list uses all of them.
        requestBody.setPage(0);
        requestBody.setPageSize("50");


        TeacherPaymentFilterRequest request = new TeacherPaymentFilterRequest();
        request.setActionCode("ACTION_FILTER_ORDER");
        request.setRequestBody(requestBody);

        // The result arrives in onTeacherPaymentDetailResponse.
        teacherPaymentPresenter.getPaymentDetail(request);

    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onToast(String message) {
        // The "Oops..!" title makes the OK button only dismiss the dialog instead of leaving the
        // screen.
        callDialog("Oops..!", message);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The title decides what OK does. A title containing "Oops..!" keeps the user here, and any
     * other title finishes this screen and opens MySubscriptionPlanActivity.
     */
    private void callDialog(String title, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Error dialogs just close; success dialogs move on to the subscription plans
                        if (title.contains("Oops..!")) {
                            dialog.dismiss();
                        } else {
                            finish();
                            dialog.dismiss();
                            startActivity(new Intent(TutorPaymentPageActivity.this, MySubscriptionPlanActivity.class));
                        }
                    }
                })
                .show();

    }

    @Override
    public void onCreateOrderResponse(CreateOrderResponse response) {

    }

    /**
     * A payment is taken as accepted only when the item id is non-empty. A redirect URL opens
     * WebviewActivity with request code 1; otherwise the success dialog is shown.
     */
    @Override
    public void onCreatePaymentResponse(CreatePaymentResponse response) {
        if (response != null && response.getData() != null) {
            if (!response.getData().getItemId().isEmpty()) {
                if (response.getData().getRedirectUrl() != null && !response.getData().getRedirectUrl().isEmpty()) {
                    Intent intent = new Intent(this, WebviewActivity.class);
                    intent.putExtra("redirectUrl", response.getData().getRedirectUrl());
                    startActivityForResult(intent, 1);

                } else {
                    callDialog("Success", "Payment SuccessFully Completed");

                }
            }

        }

    }

    @Override
    public void onPaymentListResponse(List<PaymentModel> paymentModelList) {
        // A null or empty list leaves the adapter and paymentModelNewList unchanged.
        if (paymentModelList != null && paymentModelList.size() > 0) {
            for (PaymentModel paymentModel : paymentModelList) {
                paymentModel.setActive(false);
                // Each mode stores the payable text as displayed right now, such as "Rp 150000".
                // This list is requested only after the detail fills that text, so it holds the
                // pre-promo figure, and a promo applied later does not update these models.
                paymentModel.setPayableAmount(txtPayableAmount.getText().toString());
            }
            paymentModelNewList = paymentModelList;
            paymentOptionsAdapter.addItems(paymentModelList);
            paymentOptionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void paymentInitResponse(PaymentInitResponse response) {
        // A null payment-gateway id does nothing. Any id other than "Cash" (case-insensitive)
        // starts the Midtrans UI, and "Cash" shows the success dialog at once.
        if (response != null && response.getData() != null) {
            if (response.getData().getPaymentGatewayId() != null) {
                if (!response.getData().getPaymentGatewayId().equalsIgnoreCase("Cash")) {
                    // Builds the SDK on each init with the client key and merchant URL from
                    // resources, so the callback below is bound to this activity.
                    SdkUIFlowBuilder.init().setContext(context)
                            .setClientKey(context.getResources().getString(R.string.client_key))
                            .setTransactionFinishedCallback(new TransactionFinishedCallback() {
                                @Override
                                public void onTransactionFinished(TransactionResult result) {
                                    Log.v("log", " Midtrans " + result);
                                    if (result.getResponse() != null) {
                                        // "success", "failed" and "pending" all open
                                        // SucessActivity, which receives the actual status. Any
                                        // other status with a response leaves this screen as it
                                        // is.
                                        switch (result.getStatus()) {
                                            case "success":
                                                showSuccessActivity(result);
                                                break;
                                            case "failed":
                                                showSuccessActivity(result);
                                                break;
                                            case "pending":
                                                showSuccessActivity(result);
                                                break;
                                        }
                                        result.getResponse().getValidationMessages();

                                        Logger.d("xresult", "xresponse:" + result.getResponse().getFraudStatus());
                                    } else if (result.isTransactionCanceled()) {
                                        Toast.makeText(TutorPaymentPageActivity.this, "Transaction Canceled", Toast.LENGTH_LONG).show();
                                    } else {
                                        if (result.getStatus().equalsIgnoreCase("invalid")) {
                                            Toast.makeText(TutorPaymentPageActivity.this, "Transaction Invalid : " + result.getStatusMessage(), Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(TutorPaymentPageActivity.this, "Transaction Finished with failure.", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                }
                            })
                            .setMerchantBaseUrl(context.getResources().getString(R.string.merchant_base_url))
                            .enableLog(true)
                            .setColorTheme(new CustomColorTheme("#FFE51255", "#B61548", "#FFE51255"))
                            .buildSDK();


                    CustomerDetails customerDetails = new CustomerDetails();
                    customerDetails.setPhone(userId);
                    customerDetails.setFirstName(userName);
                    customerDetails.setEmail(userEmail);
                    Log.v("log", " Midtrans clientKey " + context.getResources().getString(R.string.client_key));
                    Log.v("log", " Midtrans MerchantUrl" + context.getResources().getString(R.string.merchant_base_url));


                    // Tells the SDK UI to skip its customer-detail pages before the flow starts.
                    UIKitCustomSetting uiKitCustomSetting = MidtransSDK.getInstance().getUIKitCustomSetting();
                    uiKitCustomSetting.setSkipCustomerDetailsPages(true);
                    MidtransSDK.getInstance().setUIKitCustomSetting(uiKitCustomSetting);
                    // The token from the init response identifies the transaction. The outcome is
                    // reported to the callback set above.
                    MidtransSDK.getInstance().startPaymentUiFlow(context, response.getData().getToken());

                } else {
                    callDialog("Success", "Payment SuccessFully Completed");

                }
            }
        }
    }

    @Override
    public void onTeacherPaymentDetailResponse(TeacherPaymentFilterResponse response) {
        // The payment list is requested whenever data is present, even when the content is empty
        // and the summary stays blank.
        if (response != null && response.getData() != null) {
            if (response.getData().getContent() != null && response.getData().getContent().size() > 0) {
                txtProductName.setText("Tutor Pribadi: " + response.getData().getContent().get(0).getTeacherName());
                txtLoginMobile.setText(String.format("Login : %s", userId));
                txtToolbarTitle.setText("Ringkasan Pembelian");

                Content teacherPaymentOrderDetail = response.getData().getContent().get(0);

                // Build "Day : HH:MM , HH:MM" text, naming each week day only once
                StringBuilder sbTimeSlot = new StringBuilder();
                if (teacherPaymentOrderDetail.getTimeslot() != null && teacherPaymentOrderDetail.getTimeslot().size() > 0) {
                    for (int i = 0; i < teacherPaymentOrderDetail.getTimeslot().size(); i++) {
                        // A day label is added only when its text does not already appear anywhere
                        // in the string. Example: day D at 9:05 and again at 14:30 gives "D : 9:05
                        // , 14:30", because the hour is not padded and the minute is.
                        if (!sbTimeSlot.toString().contains(MyUtil.getWeekDayNameinBahasa(teacherPaymentOrderDetail.getTimeslot().get(i).getWeekDayName()))) {
                            sbTimeSlot.append(MyUtil.getWeekDayNameinBahasa(teacherPaymentOrderDetail.getTimeslot().get(i).getWeekDayName()));
                            sbTimeSlot.append(" : ");
                        }
                        sbTimeSlot.append(teacherPaymentOrderDetail.getTimeslot().get(i).getSessionStartHour());
                        sbTimeSlot.append(":");

                        if (teacherPaymentOrderDetail.getTimeslot().get(i).getSessionStartMinutes() != null) {
                            // A minute below 10 gets a leading zero, so 5 prints as "05". A null
                            // minute prints as "00".
                            if (teacherPaymentOrderDetail.getTimeslot().get(i).getSessionStartMinutes() < 10) sbTimeSlot.append("0");
                            sbTimeSlot.append(teacherPaymentOrderDetail.getTimeslot().get(i).getSessionStartMinutes());
                        } else {
                            sbTimeSlot.append("00");
                        }
                        // The separator goes between slots, never after the last one.
                        if (i != teacherPaymentOrderDetail.getTimeslot().size() - 1) {

                            sbTimeSlot.append(" , ");
                        }


                    }
                    txtTimeSlot.setText(sbTimeSlot.toString());
                }

                // The course and subject are shown only when both are present, joined by a comma
                // with no space.
                if (response.getData().getContent().get(0).getCourseName() != null && response.getData().getContent().get(0).getSubjectName() != null) {
                    txtClassnameSubjectname.setText(response.getData().getContent().get(0).getCourseName() + "," + response.getData().getContent().get(0).getSubjectName());
                }

                // Both amounts start equal. Only netCalculatedPaymentAmount later follows promo
                // changes.
                netPaymentAmount = response.getData().getContent().get(0).getNetPayableAmount();
                netCalculatedPaymentAmount = response.getData().getContent().get(0).getNetPayableAmount();
                double teacherPaymentAmount = response.getData().getContent().get(0).getTotalAmount();
                int sessionCount = response.getData().getContent().get(0).getSessionCount();
                if (sessionCount > 1) {
                    // The label reads "Harga (n Sesi)"; for example, 4 sessions give "Harga (4
                    // Sesi)".
                    lblPriceWithItemcount.setText("Harga (" + sessionCount + " Sesi)");

                } else {
                    lblPriceWithItemcount.setText("Harga (" + sessionCount + " Sesi)");
                }

                if (currencyCode != null && !currencyCode.isEmpty()) {
                    // With the "Rp" prefix, 150000.0 is displayed as "Rp 150000".
                    txtPayableAmount.setText(String.format("%s %s", currencyCode, decimalFormat.format(netPaymentAmount)));
                    txtPrice.setText(String.format("%s %s", currencyCode, decimalFormat.format(teacherPaymentAmount)));

                } else {
                    txtPayableAmount.setText(String.format("%s", decimalFormat.format(netPaymentAmount)));
                    txtPrice.setText(String.format("%s ", decimalFormat.format(teacherPaymentAmount)));
                }

                List<Content> content = response.getData().getContent();
                listItem = new ArrayList<>();
                if (content != null && content.size() > 0) {
                    // Each entry becomes an item whose name is the teacher, whose quantity is the
                    // session count and whose price is its net payable amount.
                    for (Content tc : content) {
                        Item item = new Item();
                        item.setName(tc.getTeacherName());
                        item.setQuantity(tc.getSessionCount());
                        item.setPrice(tc.getNetPayableAmount());
                        listItem.add(item);

                    }
                }

                if (response.getData().getContent().get(0) != null && response.getData().getContent().get(0).getDiscountApplied()) {
                    int discountRate = response.getData().getContent().get(0).getDiscountRate();
                    double discountAmount = response.getData().getContent().get(0).getDiscountAmount();
                    if (discountRate > 0) {

                        // An absolute discount of 20 is labelled "Potongan ( 20 OFF )", and a
                        // percentage rate of 20 is labelled "Potongan (20%)". The %% in the format
                        // prints a literal percent sign.
                        if (response.getData().getContent().get(0).getAbsoluteDiscount()) {
                            lblDiscount.setText(String.format("Potongan ( %s OFF )", discountRate));
                        } else {
                            lblDiscount.setText(String.format("Potongan (%d%%)", discountRate));
                        }
                    } else {
                        lblDiscount.setText("Potongan");
                    }
                    if (currencyCode != null && !currencyCode.isEmpty()) {
                        // The discount is shown as a negative amount; for example, 20000.0
                        // displays as "- Rp 20000".
                        txtDiscountAmount.setText(String.format("%s %s", "- " + currencyCode, decimalFormat.format(discountAmount)));

                    } else {
                        txtDiscountAmount.setText(String.format("%s ", "- " + decimalFormat.format(discountAmount)));
                    }


                } else {
                    lblDiscount.setText("Potongan");
                    if (currencyCode != null && !currencyCode.isEmpty()) {
                        // Without a discount, the row still shows "- Rp 0".
                        txtDiscountAmount.setText(String.format("%s %s", "- " + currencyCode, 0));

                    } else {
                        txtDiscountAmount.setText(String.format("%s", 0));
                    }

                }

            }

            // Requested only after the summary is filled, so each payment model can copy the
            // payable text already on screen.
            teacherPaymentPresenter.getPaymentList(domain);
        }


    }

    @Override
    public void onPromoCodeApplyResponse(PromoCodeApplyResponse response) {
        // On success, the promo row, the payable text and netCalculatedPaymentAmount all take
        // amountAfterDiscount; for example, 150000 with 15000 off gives "Rp 135000". The button
        // then becomes "Hapus", so the next press removes the code.
        if (response.getPromoCodeApplied()) {
            lblPromocode.setText("Kode Promo - " + response.getPromoCode());
            txtPromocodeDiscountAmount.setText("- " + currencyCode + " " + decimalFormat.format(response.getAppliedDiscount()));
            txtPayableAmount.setText(String.format("%s %s", currencyCode, decimalFormat.format(response.getAmountAfterDiscount())));
            netCalculatedPaymentAmount = response.getAmountAfterDiscount();
            txtPromocodeValidationMessage.setText(context.getResources().getString(R.string.promocode_validation_success));
            txtPromocodeValidationMessage.setTextColor(ContextCompat.getColor(context, R.color.promo_success));
            imgSuccess.setVisibility(View.VISIBLE);
            btnPromoCode.setText("Hapus");
        } else {
            // On rejection, every promo effect is undone: the amounts return to netPaymentAmount,
            // the field is cleared and the button returns to "Pakai".
            lblPromocode.setText("Kode Promo - ");
            txtPromocodeDiscountAmount.setText("");
            txtPayableAmount.setText(String.format("%s %s", currencyCode, decimalFormat.format(netPaymentAmount)));
            netCalculatedPaymentAmount = netPaymentAmount;
            edtPromoCode.setText("");
            txtPromocodeValidationMessage.setText(context.getResources().getString(R.string.promocode_validation_failure));
            txtPromocodeValidationMessage.setTextColor(ContextCompat.getColor(context, R.color.promo_failure));
            imgSuccess.setVisibility(View.GONE);
            btnPromoCode.setText("Pakai");
        }
        // Runs for both outcomes, so the keyboard closes whether or not the code was accepted.
        hideKeyboard();

    }

    @Override
    public void onDeletePromoCodeApplyResponse(PromoCodeApplyResponse response) {
        // Resets only when the server reports that no promo is applied. Unlike a rejected apply,
        // the validation message is cleared rather than showing failure text. If the promo is
        // still applied, nothing changes.
        if (!response.getPromoCodeApplied()) {
            lblPromocode.setText("Kode Promo - ");
            txtPromocodeDiscountAmount.setText("");
            txtPayableAmount.setText(String.format("%s %s", currencyCode, decimalFormat.format(netPaymentAmount)));
            netCalculatedPaymentAmount = netPaymentAmount;
            edtPromoCode.setText("");
            txtPromocodeValidationMessage.setText("");
            txtPromocodeValidationMessage.setTextColor(ContextCompat.getColor(context, R.color.promo_failure));
            imgSuccess.setVisibility(View.GONE);
            btnPromoCode.setText("Pakai");
        }
    }

    /**
     * Passes the SDK's order id, status code and transaction status to SucessActivity, then
     * finishes so that Back does not return here. The caller has already checked that
     * getResponse() is non-null.
     */
    private void showSuccessActivity(TransactionResult result) {
        Intent intent = new Intent(TutorPaymentPageActivity.this, SucessActivity.class);
        intent.putExtra("orderId", result.getResponse().getOrderId());
        intent.putExtra("statusCode", result.getResponse().getStatusCode());
        intent.putExtra("transactionStatus", result.getResponse().getTransactionStatus());
        startActivity(intent);
        finish();
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void showLoading() {
        // The visible bar is what makes Buy Now ignore taps.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideKeyboard() {
        // Uses the promo field's window token to close the soft keyboard. Before binding, the
        // field is null and the call is skipped.
        if (edtPromoCode != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(edtPromoCode.getWindowToken(), 0);
        }
    }
}
