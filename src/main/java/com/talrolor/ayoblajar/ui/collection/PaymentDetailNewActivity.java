/*
 * Shows a purchase summary for one selected package and takes it through order creation and
 * payment. onCreate binds the views, reads the intent extras and stored user details, and asks the
 * presenter for package detail. The detail callback fills the price, term and discount views,
 * seeds netPaymentAmount and netCalculatedPaymentAmount, then requests the payment-method list.
 * Applying or removing a promo code changes netCalculatedPaymentAmount; Buy Now sends a
 * create-order request, and its response stores orderId and orderNumber and opens a bottom sheet
 * of payment methods. Picking a method sends a payment-init request, and a non-cash result starts
 * the Midtrans payment UI, whose outcome opens SucessActivity or shows a toast.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.Discount;
import com.talrolor.ayoblajar.data.network.model.collection.DiscountAndTermPrice;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentContent;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentOption;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedContent;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedPackageDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderRequest;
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
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyRequest;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.navigationViews.MySubscriptionPlanActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.Logger;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.core.UIKitCustomSetting;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;
import com.midtrans.sdk.corekit.models.CustomerDetails;
import com.midtrans.sdk.corekit.models.TransactionResponse;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;
import com.midtrans.sdk.uikit.SdkUIFlowBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view for CollectionPresenter: requests go out through the presenter and results come
 * back through the CollectionMvpView callbacks below, and callbacks with empty bodies do nothing
 * on this screen.
 */
public class PaymentDetailNewActivity extends FragmentActivity implements CollectionMvpView {


    public static final String TAG = "PaymentDetail";

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.txt_price)
    AppCompatTextView txtPrice;
    @BindView(R.id.btn_buy_now)
    AppCompatButton btnBuyNow;
    @BindView(R.id.txt_product_name)
    AppCompatTextView txtProductName;
    @BindView(R.id.lbl_discount)
    AppCompatTextView lblDiscount;
    @BindView(R.id.txt_discount_amount)
    AppCompatTextView txtDiscountAmount;
    @BindView(R.id.edt_promo_code)
    AppCompatEditText edtPromoCode;
    @BindView(R.id.txt_payable_amount)
    AppCompatTextView txtPayableAmount;
    @BindView(R.id.rv_offer)
    SmartRecyclerView rvOffer;
    @BindView(R.id.rv_payment_options)
    SmartRecyclerView rvPaymentOptions;
    @BindView(R.id.lbl_promocode)
    AppCompatTextView lblPromocode;
    @BindView(R.id.img_success)
    AppCompatImageView imgSuccess;
    @BindView(R.id.txt_promocode_discount_amount)
    AppCompatTextView txtPromocodeDiscountAmount;
    @BindView(R.id.btn_promo_code)
    AppCompatButton btnPromoCode;
    @BindView(R.id.txt_login_user_mobile)
    AppCompatTextView txtLoginMobile;
    @BindView(R.id.txt_promocode_validation_message)
    AppCompatTextView txtPromocodeValidationMessage;
    @BindView(R.id.txt_term_name)
    AppCompatTextView txtTermName;
    /**
     * Price of the chosen term before any promo code, taken from getRevisedUnitRate or from the
     * first payment content's net payable amount; it is sent as the unit price when applying or
     * removing a promo, and it is restored as the payable amount when a promo is rejected or
     * removed.
     */
    double netPaymentAmount;
    @BindView(R.id.txt_kelas_name)
    AppCompatTextView txtKelasName;

    /**
     * Line items sent in the payment-init request; each detail response rebuilds it, so it is null
     * until one of them has arrived.
     */
    List<Item> listItem;

    /**
     * Created in init and attached to this activity; every network request on this screen goes
     * through it.
     */
    CollectionPresenter<CollectionMvpView> collectionPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    /**
     * Prefix for every displayed amount, so 120000.0 is shown as "Rp 120000".
     */
    String currencyCode = "Rp";

    /**
     * Comes from the "packageId" extra; used both as the id for getCollectionDetail and as the
     * order's itemId.
     */
    private String packageId = "";
    /**
     * Index into the package's DiscountAndTermPrice list that picks the term being bought;
     * Bundle.getInt gives 0 when the extra is absent, so the first term is used then.
     */
    private int priceTermPosition = 0;
    private PaymentOptionsAdapter paymentOptionsAdapter;
    private OfferAdapter offerAdapter;
    private List<PaymentOption> listPaymentOptions;
    /**
     * Payment methods from onPaymentListResponse, handed to the bottom sheet after an order is
     * created; null until the list arrives.
     */
    private List<PaymentModel> paymentModelNewList;
    private String userEmail;
    private String userName;
    private String userId;
    /**
     * Stored user id sent as systemUserId in the order request and as userId in the payment-init
     * request.
     */
    private String mongoId;
    /**
     * Starts from the intent extras and is overwritten by onCreateOrderResponse; the payment-init
     * request sends whichever value it holds at that moment.
     */
    private String orderId;
    private String orderNumber;
    private String userProfileId;
    /**
     * The selected term; Buy Now does nothing while it is null, so no order can be created before
     * the detail response sets it.
     */
    private DiscountAndTermPrice discountTermPrice;
    /**
     * Last successful promo response, or a fresh empty one after a failure or removal; it is sent
     * in the order request, so starting with an empty object gives Buy Now something to send
     * before any promo is tried.
     */
    private PromoCodeApplyResponse promoCodeResponse = new PromoCodeApplyResponse();
    /**
     * Amount actually charged: it equals netPaymentAmount until a promo succeeds, then takes
     * getAmountAfterDiscount. Example: a term at 100000 with a promo that leaves 80000 sends 80000
     * in payment init, while netPaymentAmount stays 100000.
     */
    private double netCalculatedPaymentAmount;
    private String domain;
    /**
     * Pattern "0.#" prints no grouping separators and at most one fraction digit, so 15000.0
     * prints as "15000" and 1234.5 as "1234.5".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.#");
    /**
     * Comes from the "categoryName" extra and is shown in the kelas name view.
     */
    String categoryName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run first: it binds the views and sets context, which inListner and both
        // adapter setups rely on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_detail);
        init();
        inListner();
        setRvPaymentOptions();
        setRvOffer();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any subscriptions added to this shared container, so pending requests
        // cannot call back into a destroyed activity.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }


    /**
     * Fills the offer list with three fixed strings; no click handling is attached to these rows
     * here.
     */
    private void setRvOffer() {

        offerAdapter = new OfferAdapter(context);
        rvOffer.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvOffer.setHasFixedSize(true);
        rvOffer.setAdapter(offerAdapter);

        List<String> listOffers = new ArrayList<>();
        listOffers.add("Get 20% Cashback with Gopay");
        listOffers.add("Get 20% Discount on Citibank Creditcards");
        listOffers.add("0% 12 months Installment on HSBC Creditcards");

        offerAdapter.addItems(listOffers);
        offerAdapter.notifyDataSetChanged();

    }


    /**
     * Sets up the inline list of payment methods; its listener handles selecting a row and paying
     * from a row.
     */
    private void setRvPaymentOptions() {

        paymentOptionsAdapter = new PaymentOptionsAdapter(context);
        rvPaymentOptions.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvPaymentOptions.setHasFixedSize(true);
        rvPaymentOptions.setAdapter(paymentOptionsAdapter);
        paymentOptionsAdapter.setIClickListener(new PaymentOptionsAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View v, AppCompatButton btnAction, PaymentModel paymentOptions) {

                // Keeps a single selection: only rows whose display name equals the tapped one
                // become active, so two methods sharing a display name would both light up.
                for (int i = 0; i < paymentOptionsAdapter.getDataList().size(); i++) {
                    if (paymentOptions.getDisplayName().equals(paymentOptionsAdapter.getDataList().get(i).getDisplayName())) {
                        paymentOptionsAdapter.getDataList().get(i).setActive(true);
                    } else {
                        paymentOptionsAdapter.getDataList().get(i).setActive(false);
                    }
                }

                // Redraws every row, so the row that was active before loses its highlight.
                paymentOptionsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPaymentClick(View v, PaymentModel paymentOptions) {
                // Paying from a row starts payment init at once with the current orderId and
                // orderNumber, which are the values from the intent extras unless Buy Now has
                // already created an order.
                callInitMethodAPI(paymentOptions);
            }
         
        });
    }

    /**
     * Builds an SVOD payment-init request from the current order ids, the charged amount (so a
     * promo discount is included), the line items and the chosen method id; the result comes back
     * in paymentInitResponse.
     */
    private void callInitMethodAPI(PaymentModel paymentOptions) {
        RequestBody requestBody = new RequestBody();
        requestBody.setAmount(netCalculatedPaymentAmount);
        requestBody.setClientType("Mobile");
        requestBody.setOrderId(orderId);
        requestBody.setUserId(mongoId);
        requestBody.setOrderNumber(orderNumber);
        requestBody.setOrderType("SVOD");
        requestBody.setItems(listItem);
        requestBody.setPaymentModeId(paymentOptions.getId());
        PaymentInitRequest paymentInitRequest = new PaymentInitRequest();
        paymentInitRequest.setActionCode("ACTION_NEW_PAYMENT");
        paymentInitRequest.setRequestBody(requestBody);
        collectionPresenter.paymentInit(paymentInitRequest);
    }

    private void inListner() {

        // Back arrow simply closes this screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentDetailNewActivity.this.finish();
            }
        });

        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A visible progress bar marks a request in flight, so taps are ignored then; a
                // selected term is also required before an order can be built.
                if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                    if (discountTermPrice != null) {
                        // Fully qualified because the imported RequestBody is the payment-init
                        // one, not the order one.
                        com.talrolor.ayoblajar.data.network.model.collection.createOrder.RequestBody orderRequest = new com.talrolor.ayoblajar.data.network.model.collection.createOrder.RequestBody();
                        orderRequest.setItemId(packageId);
                        orderRequest.setDuration(discountTermPrice.getDuration());
                        orderRequest.setDurationUnit(discountTermPrice.getDurationUnit());
                        orderRequest.setTermValidity(discountTermPrice.getTermValidity());
                        orderRequest.setUserProfileId(userProfileId);
                        orderRequest.setSystemUserId(mongoId);
                        // With no promo applied, the amount after removed discount is set to the
                        // full charged amount so the order still carries a price; for a 100000
                        // term it sends 100000. This writes into the shared promoCodeResponse
                        // field itself.
                        if (!promoCodeResponse.getPromoCodeApplied()) {
                            promoCodeResponse.setAmountAfterRemovedDiscount(netCalculatedPaymentAmount);
                        }
                        orderRequest.setPromotionResponse(promoCodeResponse);

                        CreateOrderRequest createOrderRequest = new CreateOrderRequest();
                        createOrderRequest.setActionCode("ACTION_CREATE_ORDER");
                        createOrderRequest.setRequestBody(orderRequest);

                        // The result arrives in onCreateOrderResponse, which opens the
                        // payment-method sheet.
                        collectionPresenter.createSubscriptionOrder(createOrderRequest);
                    }

                }

            }
        });

        btnPromoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty promo field only shows a toast and sends nothing; requireNonNull throws
                // if the field returns no Editable.
                if (Objects.requireNonNull(edtPromoCode.getText()).toString().isEmpty()) {
                    Toast.makeText(context, "Masukkan kode promo", Toast.LENGTH_SHORT).show();
                } else {
                    // The button's own text is the state: "Pakai" means apply, and after a
                    // successful apply it reads "Hapus", so the else branch sends a removal. The
                    // comparison ignores case.
                    if ("Pakai".equalsIgnoreCase(Objects.requireNonNull(btnPromoCode.getText()).toString())) {
                        PromoCodeApplyRequest promoCodeApplyRequest = new PromoCodeApplyRequest();
                        promoCodeApplyRequest.setChannelName("SVOD");
                        promoCodeApplyRequest.setPromoCode(edtPromoCode.getText().toString());
                        promoCodeApplyRequest.setPromotionStrategy("HYBRID");
                        // The price is sent as a string by concatenation, so 100000.0 becomes
                        // "100000.0".
                        promoCodeApplyRequest.setUnitPrice(netPaymentAmount + "");
                        collectionPresenter.applyPromoCode(promoCodeApplyRequest);
                    } else {
                        //Remove promocode
                        PromoCodeApplyRequest promoCodeApplyRequest = new PromoCodeApplyRequest();
                        promoCodeApplyRequest.setChannelName("SVOD");
                        promoCodeApplyRequest.setPromoCode(edtPromoCode.getText().toString());
                        promoCodeApplyRequest.setPromotionStrategy("HYBRID");
                        promoCodeApplyRequest.setUnitPrice(netPaymentAmount + "");
                        // Same fields as the apply request, with the removal flag set so the
                        // request asks to drop the code.
                        promoCodeApplyRequest.setRemovePromoCode(true);
                        collectionPresenter.applyPromoCode(promoCodeApplyRequest);
                    }
                }


            }
        });

    }

    private void init() {
        // Binds the @BindView fields; every view access below depends on this running first.
        ButterKnife.bind(this);
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // Called before the presenter is created and before any request is sent.
        dataManager.setBaseUrl();
        collectionPresenter = new CollectionPresenter<>(dataManager, compositeDisposable, baseRepository);
        collectionPresenter.onAttach(this);

        // Bundle.getString returns null for a missing key, so packageId, orderId, orderNumber and
        // categoryName can become null here despite their "" defaults.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = Objects.requireNonNull(getIntent().getExtras()).getString("orderId");
            orderNumber = Objects.requireNonNull(getIntent().getExtras()).getString("orderNumber");
            packageId = Objects.requireNonNull(getIntent().getExtras()).getString("packageId");
            priceTermPosition = Objects.requireNonNull(getIntent().getExtras()).getInt("priceTermPosition");
            categoryName = Objects.requireNonNull(getIntent().getExtras()).getString("categoryName");


            Objects.requireNonNull(getIntent().getExtras()).clear();

        }

        // User details come from shared preferences and default to "" when not stored; userId is
        // shown as the login and later used as the customer phone.
        userId = dataManager.getSharedPreference().get("PREF_KEY_USER_ID", "");
        userName = dataManager.getSharedPreference().get("PREF_KEY_USER_NAME", "");
        userEmail = dataManager.getSharedPreference().get("PREF_KEY_USER_EMAIL", "");
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        // Starts the chain: the detail response fills the screen and then requests the
        // payment-method list.
        collectionPresenter.getCollectionDetail(packageId);
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
    }

    @Override
    public void onCollectionResponse(CollectionResponse collectionResponse) {

    }

    @Override
    public void onCollectionDetailResponse(SelectedPackageDetailResponse collectionDetailResponse) {
        // Does nothing at all when the response or its selected content is missing, including not
        // requesting payment methods.
        if (collectionDetailResponse != null && collectionDetailResponse.getSelectedContent() != null) {
            SelectedContent selectedContent = collectionDetailResponse.getSelectedContent();
            if (selectedContent.getName() != null) {
                txtProductName.setText(selectedContent.getName());
                txtKelasName.setText(categoryName);
                txtToolbarTitle.setText("Ringkasan Pembelian");
                txtLoginMobile.setText(String.format("Login : %s", userId));
                // Payment init gets one line item carrying only the package name, without a price.
                listItem = new ArrayList<>();
                Item item = new Item();
                item.setName(selectedContent.getName());
                listItem.add(item);

                // Uses the term at priceTermPosition; the size check only rules out an empty list,
                // so the position must be a valid index into it.
                if (selectedContent.getDiscountAndTermPrice() != null && selectedContent.getDiscountAndTermPrice().size() > 0 && selectedContent.getDiscountAndTermPrice().get(priceTermPosition) != null) {
                    discountTermPrice = selectedContent.getDiscountAndTermPrice().get(priceTermPosition);
                    txtTermName.setText(discountTermPrice.getName());
                    // The revised unit rate becomes both the base price and the starting charged
                    // amount, while the actual price is shown as the original. Example: actual
                    // 150000 and revised 120000 show "Rp 150000" and "Rp 120000".
                    netPaymentAmount = discountTermPrice.getRevisedUnitRate();
                    netCalculatedPaymentAmount = discountTermPrice.getRevisedUnitRate();
                    double unitPrice = discountTermPrice.getActualPrice();
                    if (currencyCode != null && !currencyCode.isEmpty()) {
                        txtPayableAmount.setText(String.format("%s %s", currencyCode, decimalFormat.format(netPaymentAmount)));
                        txtPrice.setText(String.format("%s %s", currencyCode, decimalFormat.format(unitPrice)));
                    } else {
                        txtPayableAmount.setText(String.format("%s", decimalFormat.format(netPaymentAmount)));
                        txtPrice.setText(String.format("%s ", decimalFormat.format(unitPrice)));
                    }
                    // An absolute discount shows as "Potongan ( 30000 OFF )" and a percentage as
                    // "Potongan ( 20 % )", where %% prints a literal percent sign; a zero value
                    // leaves just "Potongan ".
                    if (discountTermPrice.getValue() != 0) {
                        int discount = discountTermPrice.getValue();

                        if (discountTermPrice.getAbsolute()) {
                            lblDiscount.setText(String.format("Potongan ( %s OFF )", discount));
                        } else {
                            lblDiscount.setText(String.format("Potongan ( %s %% )", discount));
                        }
                    } else {
                        lblDiscount.setText("Potongan ");
                    }

                    // The discount is shown with a leading minus, for example "- Rp 30000".
                    double discountPrice = discountTermPrice.getDiscountPrice();
                    if (currencyCode != null && !currencyCode.isEmpty()) {
                        txtDiscountAmount.setText(String.format("%s %s", "- " + currencyCode, decimalFormat.format(discountPrice)));
                    } else {
                        txtDiscountAmount.setText(String.format("%s ", "- " + decimalFormat.format(discountPrice)));
                    }
                }
            }
            // Requested once the selected content exists, even when its name is null and the price
            // views were not filled.
            collectionPresenter.getPaymentList(domain);
        }
    }


    @Override
    public void onError(String message) {

    }

    @Override
    public void onError(int message) {

    }

    /**
     * Messages from the presenter go into a dialog titled "Oops..!", whose OK button only closes
     * the dialog.
     */
    @Override
    public void onToast(String message) {
        callDialog("Oops..!", message);
    }

    /**
     * The title decides what OK does: a title containing "Oops..!" only dismisses, and any other
     * title, such as "Success", finishes this screen and opens MySubscriptionPlanActivity.
     */
    private void callDialog(String title, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        if (title.contains("Oops..!")) {
                            dialog.dismiss();
                        } else {
                            PaymentDetailNewActivity.this.finish();
                            dialog.dismiss();
                            startActivity(new Intent(PaymentDetailNewActivity.this, MySubscriptionPlanActivity.class));
                        }
                    }
                }).show();
    }

    /**
     * Fills the same views from a payment detail instead: the first content item drives the header
     * and prices, and every content item becomes a priced line item.
     */
    @Override
    public void onPaymentDetailResponse(PaymentDetailResponse paymentDetailResponse) {
        if (paymentDetailResponse != null && paymentDetailResponse.getData() != null) {

            if (paymentDetailResponse.getData().getContent() != null && paymentDetailResponse.getData().getContent().size() > 0) {
                txtProductName.setText(paymentDetailResponse.getData().getContent().get(0).getItemName());
                txtToolbarTitle.setText("Ringkasan Pembelian");
                txtLoginMobile.setText(String.format("Login : %s", userId));
                netPaymentAmount = paymentDetailResponse.getData().getContent().get(0).getNetPayableAmount();
                netCalculatedPaymentAmount = paymentDetailResponse.getData().getContent().get(0).getNetPayableAmount();

                double unitPrice = paymentDetailResponse.getData().getContent().get(0).getUnitPrice();
                if (currencyCode != null && !currencyCode.isEmpty()) {
                    txtPayableAmount.setText(String.format("%s %s", currencyCode, decimalFormat.format(netPaymentAmount)));
                    txtPrice.setText(String.format("%s %s", currencyCode, decimalFormat.format(unitPrice)));
                } else {
                    txtPayableAmount.setText(String.format("%s", decimalFormat.format(netPaymentAmount)));
                    txtPrice.setText(String.format("%s ", decimalFormat.format(unitPrice)));
                }
                List<PaymentContent> listContent = paymentDetailResponse.getData().getContent();

                listItem = new ArrayList<>();
                if (listContent != null && listContent.size() > 0) {
                    for (PaymentContent paymentContent : listContent) {
                        Item item = new Item();
                        item.setName(paymentContent.getItemName());
                        // Unlike the package-detail path, each item here carries its net payable
                        // amount as its price.
                        item.setPrice(paymentContent.getNetPayableAmount());
                        listItem.add(item);
                    }
                }

                // The label changes only when the first discount's value is above zero; otherwise
                // it keeps whatever text it already had.
                if (paymentDetailResponse.getData().getContent().get(0).getDiscounts() != null && paymentDetailResponse.getData().getContent().get(0).getDiscounts().size() > 0) {
                    int discount = paymentDetailResponse.getData().getContent().get(0).getDiscounts().get(0).getValue();
                    if (discount > 0) {
                        if (paymentDetailResponse.getData().getContent().get(0).getDiscounts().get(0).getAbsolute()) {
                            lblDiscount.setText(String.format("Potongan ( %s OFF )", discount));
                        } else {
                            lblDiscount.setText(String.format("Potongan ( %s %% )", discount));
                        }
                    }
                }

                // Shows the first item's total discount amount, not the sum across items.
                double discount = paymentDetailResponse.getData().getContent().get(0).getTotalDiscountAmount();
                if (currencyCode != null && !currencyCode.isEmpty()) {
                    txtDiscountAmount.setText(String.format("%s %s", "- " + currencyCode, decimalFormat.format(discount)));
                } else {
                    txtDiscountAmount.setText(String.format("%s ", "- " + decimalFormat.format(discount)));
                }
            }
            collectionPresenter.getPaymentList(domain);
        }


    }

    /**
     * Stores the new order's id and number so payment init refers to this order.
     */
    @Override
    public void onCreateOrderResponse(CreateOrderResponse createOrderResponse) {
        if (createOrderResponse != null && createOrderResponse.getData() != null) {
            orderId = createOrderResponse.getData().getId();
            orderNumber = createOrderResponse.getData().getOrderNumber();
            // The sheet opens only when no request is showing progress; it gets
            // paymentModelNewList, which is still null if the payment list has not arrived yet.
            if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                PaymentOptionBottomSheetDialogFragment fragment = PaymentOptionBottomSheetDialogFragment.newInstance(paymentModelNewList);
                fragment.show(getSupportFragmentManager(), fragment.getTag());
                fragment.setIClickListener(new PaymentOptionBottomSheetDialogFragment.CustomInterface() {
                    @Override
                    public void callbackMethod(PaymentModel paymentOptions) {
                        // Choosing a method in the sheet sends payment init with the ids just
                        // stored above.
                        callInitMethodAPI(paymentOptions);
                    }
                });
            }
        }
    }

    /**
     * A response with a redirect URL opens it in WebviewActivity with request code 1; otherwise
     * the "Success" dialog is shown. getItemId must not be null, since isEmpty is called on it.
     */
    @Override
    public void onCreatePaymentResponse(CreatePaymentResponse createPaymentResponse) {
        if (createPaymentResponse != null && createPaymentResponse.getData() != null) {
            if (!createPaymentResponse.getData().getItemId().isEmpty()) {
                if (createPaymentResponse.getData().getRedirectUrl() != null && !createPaymentResponse.getData().getRedirectUrl().isEmpty()) {
                    Intent intent = new Intent(this, WebviewActivity.class);
                    intent.putExtra("redirectUrl", createPaymentResponse.getData().getRedirectUrl());
                    startActivityForResult(intent, 1);

                } else {
                    callDialog("Success", "Payment SuccessFully Completed");
                }
            }


        }
    }

    @Override
    public void onGetAllCategoryResponse(GetAllCategoryResponse getAllCategoryResponse) {

    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    /**
     * Empty or null lists are ignored. Each method starts inactive and carries the payable text
     * shown at arrival, so a promo applied later does not change the amount stored in these
     * models.
     */
    @Override
    public void onPaymentListResponse(List<PaymentModel> list) {
        if (list != null && list.size() > 0) {

            for (PaymentModel paymentModel : list) {
                paymentModel.setActive(false);
                paymentModel.setPayableAmount(txtPayableAmount.getText().toString());
            }
            // The same list reference is kept for the bottom sheet opened after order creation.
            paymentModelNewList = list;
            paymentOptionsAdapter.addItems(list);
            paymentOptionsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A gateway id of "Cash" (any case) finishes with the "Success" dialog; any other id builds
     * the Midtrans SDK and starts its payment UI with the returned token, and a null id does
     * nothing.
     */
    @Override
    public void paymentInitResponse(PaymentInitResponse paymentInitResponse) {
        if (paymentInitResponse != null && paymentInitResponse.getData() != null) {
            if (paymentInitResponse.getData().getPaymentGatewayId() != null) {
                if (!paymentInitResponse.getData().getPaymentGatewayId().equalsIgnoreCase("Cash")) {
                    SdkUIFlowBuilder.init()
                            .setContext(context)
                            .setClientKey(context.getResources().getString(R.string.client_key))
                            .setTransactionFinishedCallback(new TransactionFinishedCallback() {
                                @Override
                                public void onTransactionFinished(TransactionResult result) {
                                    // Handle finished transaction here.

                                    Log.v("log", " Midtrans " + result);

                                    // When the SDK returns a transaction response, the status
                                    // chooses the next step; without one, a cancel or an "invalid"
                                    // status gets its own toast and anything else a generic
                                    // failure toast.
                                    if (result.getResponse() != null) {
                                        // "success", "pending" and "failed" all go to the result
                                        // screen, which receives the status to show; other
                                        // statuses only reach the logging below.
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
                                        Toast.makeText(PaymentDetailNewActivity.this, "Transaction Canceled", Toast.LENGTH_LONG).show();
                                    } else {
                                        if (result.getStatus().equalsIgnoreCase("invalid")) {
                                            Toast.makeText(PaymentDetailNewActivity.this, "Transaction Invalid : " + result.getStatusMessage(), Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(PaymentDetailNewActivity.this, "Transaction Finished with failure.", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                }
                            })

                            .setMerchantBaseUrl(context.getResources().getString(R.string.merchant_base_url)) //set merchant url
                            .enableLog(true) //enable sdk log
                            .setColorTheme(new CustomColorTheme("#FFE51255", "#B61548", "#FFE51255"))
                            .buildSDK();

                    // The SDK's customer phone is the stored userId, alongside the stored name and
                    // email.
                    CustomerDetails customerDetails = new CustomerDetails();
                    customerDetails.setPhone(userId);
                    customerDetails.setFirstName(userName);
                    customerDetails.setEmail(userEmail);
                    UIKitCustomSetting uiKitCustomSetting = MidtransSDK.getInstance().getUIKitCustomSetting();
                    // The customer details pages are skipped because the details are supplied
                    // here.
                    uiKitCustomSetting.setSkipCustomerDetailsPages(true);
                    MidtransSDK.getInstance().setUIKitCustomSetting(uiKitCustomSetting);
                    MidtransSDK.getInstance().startPaymentUiFlow(context, paymentInitResponse.getData().getToken());
                } else {
                    callDialog("Success", "Payment SuccessFully Completed");
                }
            }
        }
    }

    @Override
    public void onLookup(LookupRequest lookupRequest) {

    }

    @Override
    public void onSmaSmpCollectionResponse(SmaSmpCollectionResponse smaSmpCollectionResponse) {
    }

    @Override
    public void onSvodLookup(SvodLookupResponse svodLookupResponse) {
    }

    /**
     * Passes the order id, status code and transaction status from the SDK response to
     * SucessActivity, then finishes so going back does not return to this summary.
     */
    private void showSuccessActivity(TransactionResult result) {
        Intent intent = new Intent(PaymentDetailNewActivity.this, SucessActivity.class);
        intent.putExtra("orderId", result.getResponse().getOrderId());
        intent.putExtra("statusCode", result.getResponse().getStatusCode());
        intent.putExtra("transactionStatus", result.getResponse().getTransactionStatus());
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        // Progress bar visibility doubles as the busy flag read by Buy Now and
        // onCreateOrderResponse.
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
    public void checkInternetConnection() {

    }

    @Override
    public void hideKeyboard() {
        // Uses the promo field's window token to dismiss the soft keyboard; called after every
        // promo apply response.
        if (edtPromoCode != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(edtPromoCode.getWindowToken(), 0);
        }
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        // Callers get no analytics instance from this screen.
        return null;
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports no connection to any caller that asks.
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void onPromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse) {
        // On success, the response is kept for the order, the payable amount becomes
        // getAmountAfterDiscount and the button flips to "Hapus". Example: 100000 with a 20000
        // discount shows "- Rp 20000" and "Rp 80000".
        if (promoCodeApplyResponse.getPromoCodeApplied()) {
            promoCodeResponse = promoCodeApplyResponse;
            lblPromocode.setText("Kode Promo - " + promoCodeApplyResponse.getPromoCode());
            txtPromocodeDiscountAmount.setText("- " + currencyCode + " " + decimalFormat.format(promoCodeApplyResponse.getAppliedDiscount()));
            txtPayableAmount.setText(String.format("%s %s", currencyCode, decimalFormat.format(promoCodeApplyResponse.getAmountAfterDiscount())));
            netCalculatedPaymentAmount = promoCodeApplyResponse.getAmountAfterDiscount();
            txtPromocodeValidationMessage.setText(context.getResources().getString(R.string.promocode_validation_success));
            txtPromocodeValidationMessage.setTextColor(ContextCompat.getColor(context, R.color.promo_success));
            imgSuccess.setVisibility(View.VISIBLE);
            btnPromoCode.setText("Hapus");
        } else {
            // On failure, every promo field is reset to the base price and the input is cleared,
            // so the next order carries no promo and the button returns to "Pakai".
            promoCodeResponse = new PromoCodeApplyResponse();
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
        hideKeyboard();
    }

    @Override
    public void onDeletePromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse) {
        // Resets the promo state only when the response reports no promo applied; unlike a failed
        // apply, it clears the validation message instead of showing the failure text.
        if (!promoCodeApplyResponse.getPromoCodeApplied()) {
            promoCodeResponse = new PromoCodeApplyResponse();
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

    @Override
    public void onTeacherResponse(TeacherResponse teacherResponse) {

    }
}
