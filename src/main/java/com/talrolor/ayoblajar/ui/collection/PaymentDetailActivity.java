/*
 * Shows the purchase summary for one order and takes the user through picking a payment mode and
 * paying. onCreate binds the views, builds a CollectionPresenter with this activity as its view,
 * and asks for the order whose id came in the intent extras. onPaymentDetailResponse fills the
 * summary, sets netPaymentAmount and listItem, and then requests the payment modes. Tapping a mode
 * sends a payment-init request built from that state. paymentInitResponse then starts the Midtrans
 * payment UI with the returned token, or shows a success dialog when the gateway is Cash. Because
 * the payment request is built from fields the detail response sets, tapping a mode before that
 * response arrives sends an amount of 0 and null items.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentContent;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailRequest;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentOption;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentRequestBody;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedPackageDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.payment.Item;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentInitRequest;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.RequestBody;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.navigationViews.MySubscriptionPlanActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.Logger;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;
import com.midtrans.sdk.corekit.models.CustomerDetails;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;
import com.midtrans.sdk.uikit.SdkUIFlowBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the CollectionMvpView for CollectionPresenter. Of the collection callbacks, only
 * onPaymentDetailResponse, onCreatePaymentResponse, onPaymentListResponse and paymentInitResponse
 * have bodies; the others are empty.
 */
public class PaymentDetailActivity extends Activity implements CollectionMvpView {

    public static final String TAG = "PaymentDetail";
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_payment_options)
    SmartRecyclerView rvPaymentOptions;
    @BindView(R.id.rv_offer)
    SmartRecyclerView rvOffer;
    @BindView(R.id.txt_product_name)
    AppCompatTextView txtProductName;
    @BindView(R.id.txt_login_user_mobile)
    AppCompatTextView txtLoginMobile;
    @BindView(R.id.lbl_discount)
    AppCompatTextView lblDiscount;
    @BindView(R.id.txt_payable_amount)
    AppCompatTextView txtPayableAmount;
    @BindView(R.id.txt_discount_amount)
    AppCompatTextView txtDiscountAmount;
    @BindView(R.id.txt_price)
    AppCompatTextView txtPrice;
    private PaymentOptionsAdapter paymentOptionsAdapter;

    private OfferAdapter offerAdapter;

    /**
     * Read from the "orderId" extra in init(); it stays null when the extra is missing, and it is
     * sent both in the order filter and in the payment-init request.
     */
    private String orderId;

    /**
     * Holds one Item per content entry, with the item name and its net payable amount, and becomes
     * the items of the payment-init request; it is null until the first detail response arrives.
     */
    List<Item> listItem;

    private String userId;

    private String userName;

    private String userEmail;

    /**
     * Taken from preferences with a default of "", and used only to narrow the order filter
     * request.
     */
    private String userProfileId;

   /**
    * Preference value passed to getPaymentList once the order detail has been handled.
    */
   private String domain;

    private List<PaymentOption> listPaymentOptions;

    private String orderNumber;

    private String currencyCode;

    /**
     * Sent as the userId of the payment-init request; the preference userId is used elsewhere only
     * for display and as the customer phone.
     */
    private String mongoId;

    /**
     * Net payable amount of the first content entry; it stays 0 until onPaymentDetailResponse sets
     * it.
     */
    double netPaymentAmount = 0;

    /**
     * Created and attached in init(); every network call of this screen goes through it.
     */
    CollectionPresenter<CollectionMvpView> collectionPresenter = null;

    //Mandatory objects.
    public DataManager dataManager = null;
    /**
     * Handed to the presenter in init() and disposed in onDestroy.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_detail);

        // init() must run first, because it binds the views and assigns context, which both
        // adapter set-up methods use.
        init();
        inListner();
        setRvPaymentOptions();
        setRvOffer();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where init() never created the container; disposing the
        // container shared with the presenter ends any subscriptions added to it.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Fills the offer list from three fixed strings and makes no request.
     */
    private void setRvOffer() {

        offerAdapter = new OfferAdapter(context);
        rvOffer.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvOffer.setHasFixedSize(true);
        rvOffer.setAdapter(offerAdapter);

        List<String> listOfferList = new ArrayList<>();
        listOfferList.add("Get 20% Cashback with Gopay");

        listOfferList.add("Get 20% Discount on Citibank Creditcards");

        listOfferList.add("0% 12 months Installment on HSBC Creditcards");



        offerAdapter.addItems(listOfferList);
        offerAdapter.notifyDataSetChanged();

    }

    /**
     * Creates the payment-mode adapter and its listener, which handles two separate taps:
     * selecting a mode and paying with a mode.
     */
    private void setRvPaymentOptions() {

        paymentOptionsAdapter = new PaymentOptionsAdapter(context);
        rvPaymentOptions.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvPaymentOptions.setHasFixedSize(true);
        rvPaymentOptions.setAdapter(paymentOptionsAdapter);
        paymentOptionsAdapter.setIClickListener(new PaymentOptionsAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, AppCompatButton appCompatButton, PaymentModel content) {

                // Works like a radio group: each entry whose display name equals the tapped one is
                // set active and every other entry is set inactive. For example, tapping the
                // second of three modes gives false, true, false; two entries with the same
                // display name would both become active.
                for (int i =0 ;i < paymentOptionsAdapter.getDataList().size() ;i++){
                    if (content.getDisplayName().equals(paymentOptionsAdapter.getDataList().get(i).getDisplayName())){
                        paymentOptionsAdapter.getDataList().get(i).setActive(true);
                    }else {
                        paymentOptionsAdapter.getDataList().get(i).setActive(false);
                    }
                }

                paymentOptionsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPaymentClick(View view, PaymentModel content) {

                // Built from fields that onPaymentDetailResponse fills: the net amount, the item
                // list and the order number.
                RequestBody requestBody = new RequestBody();
                requestBody.setAmount(netPaymentAmount);
                requestBody.setClientType("Mobile");
                requestBody.setOrderId(orderId);
                requestBody.setUserId(mongoId);
                requestBody.setOrderNumber(orderNumber);
                requestBody.setOrderType("SVOD");
                requestBody.setItems(listItem);
                // The id of the tapped PaymentModel selects the payment mode for this request.
                requestBody.setPaymentModeId(content.getId());

                PaymentInitRequest paymentInitRequest = new PaymentInitRequest();
                paymentInitRequest.setActionCode("ACTION_NEW_PAYMENT");
                paymentInitRequest.setRequestBody(requestBody);
                // The presenter's result arrives in paymentInitResponse below.
                collectionPresenter.paymentInit(paymentInitRequest);
            }
        });
    }

    private void inListner() {

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    private void init() {
        // Must precede every view access in this class, including the presenter callbacks, which
        // write into bound text views.
        ButterKnife.bind(this);

        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        collectionPresenter = new CollectionPresenter<>(dataManager, compositeDisposable, baseRepository);
        // Registers this activity as the presenter's view, so the responses come back to the
        // callbacks in this class.
        collectionPresenter.onAttach(this);

        // When the extras are absent, orderId and orderNumber stay null and the filter request
        // below is still sent.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
            orderNumber = getIntent().getExtras().getString("orderNumber");
            getIntent().getExtras().clear();
        }

        // Each preference read falls back to "" when the key is missing, so these fields are never
        // null.
        userId = dataManager.getSharedPreference().get("PREF_KEY_USER_ID", "");
        userName = dataManager.getSharedPreference().get("PREF_KEY_USER_NAME", "");
        userEmail = dataManager.getSharedPreference().get("PREF_KEY_USER_EMAIL", "");
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");

        // Asks for the order with this id and user profile, limited to order status DRAFT and
        // payment status PENDING.
        PaymentRequestBody paymentRequestBody = new PaymentRequestBody();
        paymentRequestBody.setId(orderId);
        paymentRequestBody.setUserProfileId(userProfileId);
        paymentRequestBody.setOrderStatus("DRAFT");
        paymentRequestBody.setPaymentStatus("PENDING");
        PaymentDetailRequest paymentDetailRequest = new PaymentDetailRequest();
        paymentDetailRequest.setActionCode("ACTION_FILTER_ORDER");
        paymentDetailRequest.setRequestBody(paymentRequestBody);

        // The response is delivered to onPaymentDetailResponse, which goes on to request the
        // payment list.
        collectionPresenter.getSubscriptionPaymentDetail(paymentDetailRequest);

       domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");


    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {
        Toast.makeText(PaymentDetailActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onToast(String message) {
        // Passes the "Oops..!" title, which makes callDialog's OK button dismiss the dialog
        // without leaving the screen.
        callDialog("Oops..!", message);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void checkInternetConnection() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showLoading() {
        // The null check keeps a presenter call that arrives before binding from failing.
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

    }

    /**
     * The title decides what OK does. A title containing "Oops..!" only dismisses the dialog; any
     * other title, such as "Success", finishes this screen and opens MySubscriptionPlanActivity.
     */
    private void callDialog(String s, String message) {

        new AlertDialog.Builder(PaymentDetailActivity.this)
                .setTitle(s)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        if (s.contains("Oops..!")) {
                            dialog.dismiss();
                        } else {
                            finish();
                            dialog.dismiss();
                            startActivity(new Intent(PaymentDetailActivity.this, MySubscriptionPlanActivity.class));
                        }
                    }
                }).show();
    }

    @Override
    public void onCollectionResponse(CollectionResponse collectionResponse) {

    }

    @Override
    public void onCollectionDetailResponse(SelectedPackageDetailResponse selectedPackageDetailResponse) {

    }

    @Override
    public void onSmaSmpCollectionResponse(SmaSmpCollectionResponse smaSmpCollectionResponse) {
        
    }

    @Override
    public void onGetAllCategoryResponse(GetAllCategoryResponse getAllCategoryResponse) {

    }

    @Override
    public void onTeacherResponse(TeacherResponse teacherResponse) {

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void onLookup(LookupRequest lookupRequest) {

    }

    @Override
    public void onSvodLookup(SvodLookupResponse svodLookupResponse) {

    }

    @Override
    public void onCreateOrderResponse(CreateOrderResponse createOrderResponse) {

    }

    @Override
    public void onPromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse) {

    }

    @Override
    public void onDeletePromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse) {

    }

    /**
     * Only the first content entry supplies the currency, name, amounts and discount shown.
     * Amounts are printed with %s of a double, so with currency "IDR" and a net amount of 150000.0
     * the text is "IDR 150000.0"; with no currency it is "150000.0".
     */
    @Override
    public void onPaymentDetailResponse(PaymentDetailResponse paymentDetailResponse) {

        if (paymentDetailResponse != null && paymentDetailResponse.getData() != null) {

            if (paymentDetailResponse.getData().getContent() != null && paymentDetailResponse.getData().getContent().size() > 0) {
                currencyCode = paymentDetailResponse.getData().getContent().get(0).getCurrencyCode();
                txtProductName.setText(paymentDetailResponse.getData().getContent().get(0).getItemName());
                txtToolbarTitle.setText("Ringkasan Pembelian");

                // Shows the userId read from preferences, not the mongoId sent with payments.
                txtLoginMobile.setText(String.format("Login : %s",userId));

                netPaymentAmount = paymentDetailResponse.getData().getContent().get(0).getNetPayableAmount();
                double unitPrice =paymentDetailResponse.getData().getContent().get(0).getUnitPrice();

                if (currencyCode!=null && !currencyCode.isEmpty()){
                    txtPayableAmount.setText(String.format("%s %s", currencyCode, netPaymentAmount));
                    txtPrice.setText(String.format("%s %s", currencyCode, unitPrice));
                }else {
                    txtPayableAmount.setText(String.format("%s", netPaymentAmount));
                    txtPrice.setText(String.format("%s ", unitPrice));
                }

                // listItem is rebuilt on every response from all entries. With two entries,
                // listItem carries both amounts while netPaymentAmount holds only the first one.
                List<PaymentContent> paymentContent =paymentDetailResponse.getData().getContent();
                listItem = new ArrayList<>();
                if (paymentContent!=null && paymentContent.size()>0){

                    for (PaymentContent paymentContent1 :paymentContent){
                        Item items = new Item();
                        items.setName(paymentContent1.getItemName());
                        items.setPrice(paymentContent1.getNetPayableAmount());
                         listItem.add(items);
                    }
                }

                // The percentage label appears only when the first discount exists and its
                // absolute flag is not TRUE, where null counts as not absolute. A value of 20
                // gives "Potongan (20%)", because %% prints a literal percent sign; every other
                // case shows plain "Potongan".
                if (paymentDetailResponse.getData().getContent().get(0).getDiscounts()!=null
                        && paymentDetailResponse.getData().getContent().get(0).getDiscounts().size()>0
                        && !Boolean.TRUE.equals(paymentDetailResponse.getData().getContent().get(0).getDiscounts().get(0).getAbsolute())){

                     int discountAmount=  paymentDetailResponse.getData().getContent().get(0).getDiscounts().get(0).getValue();
                     lblDiscount.setText(String.format("Potongan (%d%%)", discountAmount));
                } else {
                    lblDiscount.setText("Potongan");
                }
                // Uses the same currency rule as the payable amount and price.
                double totalDiscountAmount = paymentDetailResponse.getData().getContent().get(0).getTotalDiscountAmount();
                if (currencyCode!=null && !currencyCode.isEmpty()){
                    txtDiscountAmount.setText(String.format("%s %s", currencyCode, totalDiscountAmount));
                }else {
                    txtDiscountAmount.setText(String.format("%s ", totalDiscountAmount));
                }
            }


            // Runs whenever data is non-null, even when the content list is empty and the summary
            // was left unfilled.
            collectionPresenter.getPaymentList(domain);
        }

    }

    @Override
    public void onCreatePaymentResponse(CreatePaymentResponse createPaymentResponse) {

        // A non-empty redirect URL opens WebviewActivity for a result with request code 1.
        // Otherwise a "Success" dialog is shown, whose OK button leads to
        // MySubscriptionPlanActivity.
        if (createPaymentResponse != null && createPaymentResponse.getData() != null) {
            if (!createPaymentResponse.getData().getItemId().isEmpty()) {

                if (createPaymentResponse.getData().getRedirectUrl() != null && !createPaymentResponse.getData().getRedirectUrl().isEmpty()) {
                    Intent intent = new Intent(PaymentDetailActivity.this, WebviewActivity.class);
                    intent.putExtra("redirectUrl", createPaymentResponse.getData().getRedirectUrl());
                    startActivityForResult(intent, 1);
                } else {
                    callDialog("Success", "Payment SuccessFully Completed");
                }
            }
        }


    }

    @Override
    public void onPaymentListResponse(List<PaymentModel> listPayment) {


        // Each mode starts inactive and carries the payable text currently on screen. That text is
        // only correct because onPaymentDetailResponse writes txtPayableAmount before it requests
        // this list.
        if (listPayment != null && listPayment.size() > 0) {

            for (PaymentModel paymentModel : listPayment) {
                paymentModel.setActive(false);
                paymentModel.setPayableAmount(txtPayableAmount.getText().toString());
            }
            paymentOptionsAdapter.addItems(listPayment);
            paymentOptionsAdapter.notifyDataSetChanged();
        }


    }

    /**
     * A gateway id other than "Cash" (compared ignoring case) starts the Midtrans flow. "Cash"
     * shows the success dialog, and a null gateway id does nothing.
     */
    @Override
    public void paymentInitResponse(PaymentInitResponse paymentInitResponse) {

        if (paymentInitResponse!=null && paymentInitResponse.getData() != null) {
           if (paymentInitResponse.getData().getPaymentGatewayId()!=null){
               if (!paymentInitResponse.getData().getPaymentGatewayId().equalsIgnoreCase("Cash")){ //==== Mid trans SDK Work ==========//

                   // The SDK is set up with the client key, merchant base URL and color theme from
                   // resources before the payment UI is started, because startPaymentUiFlow goes
                   // through the MidtransSDK instance that buildSDK sets up.
                   SdkUIFlowBuilder.init()
                           .setContext(context)
                           .setClientKey(getResources().getString(R.string.client_key)) // client_key is mandatory
                           .setTransactionFinishedCallback(new TransactionFinishedCallback() {
                               @Override
                               public void onTransactionFinished(TransactionResult result) {
                                   Log.v("log", " Midtrans "+result);
                                   if (result.getResponse() != null) {
                                       // The statuses "success", "pending" and "failed" all open
                                       // the result screen, and any other status skips it. In
                                       // every case where a response exists, the fraud status is
                                       // then logged.
                                       switch (result.getStatus()) {
                                           case "success":
                                               showSuccessActivity(result);
                                               break;
                                           case "pending":
                                               showSuccessActivity(result);
                                               break;
                                           case "failed":
                                               showSuccessActivity(result);
                                               break;
                                       }
                                       result.getResponse().getValidationMessages();
                                       Logger.d("xresult", "xresponse:" + result.getResponse().getFraudStatus());
                                   } else if (result.isTransactionCanceled()) {
                                       Toast.makeText(PaymentDetailActivity.this, "Transaction Canceled", Toast.LENGTH_LONG).show();
                                   } else {
                                       if (result.getStatus().equalsIgnoreCase("invalid")) {
                                           Toast.makeText(PaymentDetailActivity.this, "Transaction Invalid : " + result.getStatusMessage(), Toast.LENGTH_LONG).show();
                                       } else {
                                           Toast.makeText(PaymentDetailActivity.this, "Transaction Finished with failure.", Toast.LENGTH_LONG).show();
                                       }
                                   }
                               }
                           })
                           .setMerchantBaseUrl(getResources().getString(R.string.merchant_base_url)) // set merchant url
                           .enableLog(true) // enable sdk log
                           .setColorTheme(new CustomColorTheme("#FFE51255", "#B61548", "#FFE51255"))
                           .buildSDK();

                   CustomerDetails customerDetails = new CustomerDetails();
                   customerDetails.setPhone(userId);
                   customerDetails.setFirstName(userName);
                   customerDetails.setEmail(userEmail);
                   // launch payment
                   MidtransSDK.getInstance().startPaymentUiFlow(context, paymentInitResponse.getData().getToken());

               }else {

                   callDialog("Success", "Payment SuccessFully Completed");
               }
           }
        }
    }


    /**
     * Passes the order id, status code and transaction status from the gateway response to
     * SucessActivity, then finishes so Back does not return here. It needs a non-null response,
     * which its only callers check first.
     */
    private void showSuccessActivity(TransactionResult result) {


        Intent intent = new Intent(PaymentDetailActivity.this, SucessActivity.class);
        intent.putExtra("orderId",result.getResponse().getOrderId());
        intent.putExtra("statusCode",result.getResponse().getStatusCode());
        intent.putExtra("transactionStatus",result.getResponse().getTransactionStatus());
        startActivity(intent);
        finish();
    }

}
