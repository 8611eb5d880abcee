/*
 * Shows one purchasable package and starts an order for it. onCreate binds the views, builds the
 * presenter on a shared data manager, disposable container and repository, and reads the package
 * id from the intent and the user ids from shared preferences. It then asks the presenter for the
 * package detail and, directly through the repository, whether the user already owns it. The
 * detail callback fills the text, image and term spinner. Picking a term stores its duration
 * fields and updates the prices, and the subscribe button turns those fields into a create-order
 * request. The order response hands the new order's id and number to PaymentDetailNewActivity.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.Discount;
import com.talrolor.ayoblajar.data.network.model.collection.Image;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PriceList;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedContent;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedPackageDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderRequest;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.RequestBody;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionRequest;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.util.JodaTimeUtil;
import com.talrolor.ayoblajar.util.MyUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProductDetailActivity extends AppCompatActivity implements CollectionMvpView {

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_discription)
    WebView txtDiscription;
    @BindView(R.id.txt_short_discription)
    AppCompatTextView txtShortDiscription;
    @BindView(R.id.txt_product_name)
    AppCompatTextView txtProductName;
    @BindView(R.id.img_product_detail)
    AppCompatImageView imgProductDetail;
    @BindView(R.id.txt_validity)
    AppCompatTextView txtValidity;
    @BindView(R.id.spr_term)
    Spinner sprTerm;
    @BindView(R.id.txt_amount)
    AppCompatTextView txtAmount;
    @BindView(R.id.txt_actual_value)
    AppCompatTextView txtActualValue;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.txt_discount_amount)
    AppCompatTextView txtAfterDiscountAmount;
    @BindView(R.id.btn_subscribe_now)
    AppCompatButton btnSubscribeNow;
    @BindView(R.id.txt_plan_active)
    AppCompatTextView txtPlanActive;
    @BindView(R.id.txt_discount_name)
    AppCompatTextView txtDiscountName;
    /**
     * Set only when the detail response has a non-empty price list. Spinner positions index into
     * this list and, in parallel, into the discounted price list of currentContent.
     */
    private List<PriceList> selectedPriceList;
    private SelectedContent currentContent;
    private TermsSpinnerAdapter termSpineerAdapter;
    public static final String TAG = "CollectionDetail";
    /**
     * duration, durationUnit and termValidity stay null until the spinner reports a selection.
     * termValidity being non-null is the only gate on the subscribe button.
     */
    private Integer duration;
    private Integer durationUnit;
    private Boolean termValidity;
    private String packageId;
    private String userProfileId;
    private String domain;
    private String userMongoId;

    /**
     * The presenter and the direct check-buy call share one dataManager, compositeDisposable and
     * baseRepository, so clearing the container in onDestroy stops both.
     */
    CollectionPresenter<CollectionMvpView> collectionPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // init must run first, because ButterKnife fills the view fields that inListner attaches
        // listeners to.
        init();
        inListner();
    }

    @Override
    protected void onDestroy() {
        // Disposes pending network subscriptions so their callbacks do not touch this activity's
        // views after it is destroyed.
        compositeDisposable.clear();
        super.onDestroy();
    }

    private void inListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnSubscribeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Until a term has been selected, a tap does nothing: no request is built and the
               // button stays enabled.
               if(termValidity !=null){
                   RequestBody requestBody = new RequestBody();
                   requestBody.setItemId(packageId);
                   requestBody.setDuration(duration);
                   requestBody.setDurationUnit(durationUnit);
                   requestBody.setTermValidity(termValidity);
                   requestBody.setUserProfileId(userProfileId);
                   requestBody.setSystemUserId(userMongoId);
                   CreateOrderRequest createOrderRequest = new CreateOrderRequest();
                   createOrderRequest.setActionCode("ACTION_CREATE_ORDER");
                   createOrderRequest.setRequestBody(requestBody);
                   // Disabling the button blocks duplicate orders while the request runs.
                   // hideLoading is what re-enables it.
                   btnSubscribeNow.setEnabled(false);
                   collectionPresenter.createSubscriptionOrder(createOrderRequest);
               }
            }
        });

        sprTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner adapter is built from selectedPriceList, so the selected position
                // points at the same entry here.
                duration = selectedPriceList.get(position).getTerm().getDuration();
                durationUnit = selectedPriceList.get(position).getTerm().getDurationUnit();
                termValidity = selectedPriceList.get(position).getTerm().getTermValidity();
                txtActualValue.setText(String.format("Rp.%s", selectedPriceList.get(position).getPrice()));
                // The discounted list may be missing or shorter than the price list, so its length
                // is checked before indexing. For example, price 100000 and discounted 75000 give
                // a saved amount of 25000, and the discount row is shown. In the else branch the
                // discount row keeps whatever visibility it had before.
                if (currentContent != null && currentContent.getPriceAfterDiscount() != null && currentContent.getPriceAfterDiscount().size() > position) {
                    double savedAmount = selectedPriceList.get(position).getPrice() - currentContent.getPriceAfterDiscount().get(position);
                    llDiscount.setVisibility(savedAmount > 0 ? View.VISIBLE : View.GONE);
                    txtAfterDiscountAmount.setText(String.format("You save %s", savedAmount));
                    txtAmount.setText(String.format("Rp. %s", currentContent.getPriceAfterDiscount().get(position)));
                } else {
                    txtAmount.setText(String.format("Rp. %s", selectedPriceList.get(position).getPrice()));
                }
                // OR-ing the flag keeps the view's other paint flags, and setting it again on
                // later selections changes nothing.
                txtActualValue.setPaintFlags(txtActualValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Order matters here. Views are bound before anything touches them, and onAttach(this) runs
     * before any request so the presenter's callbacks reach this view. packageId is read before
     * both requests use it. If the intent carries no extras, packageId stays null and is passed on
     * as null.
     */
    private void init() {
        ButterKnife.bind(this);
        context = this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // The base URL is set on the data manager before any request is made through it.
        dataManager.setBaseUrl();
        collectionPresenter = new CollectionPresenter<CollectionMvpView>(dataManager, compositeDisposable, baseRepository);
        collectionPresenter.onAttach(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            packageId = getIntent().getExtras().getString("packageId");
            getIntent().getExtras().clear();
        }
        // Each preference falls back to an empty string when it is absent, so the requests below
        // may carry empty user or domain values.
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userMongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        collectionPresenter.getCollectionDetail(packageId);



        // Fully qualified because the imported RequestBody belongs to the create-order model and
        // is a different type.
        com.talrolor.ayoblajar.data.network.model.subscription.RequestBody requestBody2 = new com.talrolor.ayoblajar.data.network.model.subscription.RequestBody();
        requestBody2.setPackageId(packageId);
        requestBody2.setUserId(userMongoId);
        requestBody2.setDomain(domain);
        
        CheckBuySubscriptionRequest request = new CheckBuySubscriptionRequest();
        request.setActionCode("ACTION_CHECKBUY_SUBSCRIPTION");
        request.setRequestBody(requestBody2);
        // This ownership check goes straight to the repository rather than through the presenter,
        // and its result is handled in checkBuySubscriptionRequest below.
        checkBuySubscriptionRequest(request);
    }

    @Override
    public void onToast(String msg) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // failing.
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void checkInternetConnection() {

    }

    @Override
    public void showLoading() {
        // The null check skips the view when the field has not been bound.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        // Re-enables the button that the subscribe click handler disabled, so every path that ends
        // loading makes ordering possible again.
        if (btnSubscribeNow != null)
            btnSubscribeNow.setEnabled(true);
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * The request is subscribed on the IO scheduler and its result is observed on the main thread,
     * so the callbacks can change views. The subscription is added to the shared container, which
     * onDestroy clears.
     */
    public void checkBuySubscriptionRequest(CheckBuySubscriptionRequest request) {
        showLoading();
        compositeDisposable.add(baseRepository.checkBuySubscriptionRequest(request, dataManager).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RestSuccessConsumer<CheckBuySubscriptionResponse>() {
                    @Override
                    public void success(CheckBuySubscriptionResponse response) {
                        hideLoading();
                        // A true result means the user already has this package: the buy button is
                        // hidden and the active-plan label is shown. False shows the button
                        // instead.
                        if (response.getData()) {
                            btnSubscribeNow.setVisibility(View.GONE);
                            txtPlanActive.setVisibility(View.VISIBLE);
                        } else {
                            btnSubscribeNow.setVisibility(View.VISIBLE);
                            txtPlanActive.setVisibility(View.GONE);
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // On error only the spinner is hidden, so the button and label keep the
                        // visibility the layout gives them.
                        hideLoading();
                    }
                }));
    }

    @Override
    public void onSvodLookup(SvodLookupResponse svodLookupResponse) {

    }

    @Override
    public void onTeacherResponse(TeacherResponse teacherResponse) {

    }

    @Override
    public void onSmaSmpCollectionResponse(SmaSmpCollectionResponse smaSmpCollectionResponse) {

    }


    @Override
    public void onCollectionDetailResponse(SelectedPackageDetailResponse response) {
        // Nothing is updated unless the response carries selected content, so a failed or empty
        // detail leaves the layout as it is.
        if (response != null && response.getSelectedContent() != null) {

            SelectedContent selectedContent = response.getSelectedContent();

            if (selectedContent.getName() != null) {
                txtProductName.setText(selectedContent.getName());
                txtToolbarTitle.setText("Beli Paket");
            }
            // Only the first discount's title is shown. The label is hidden when the list is empty
            // or that title is null.
            if (selectedContent.getDiscount() != null && selectedContent.getDiscount().size() > 0) {
                if (selectedContent.getDiscount().get(0).getTitle() != null) {
                    txtDiscountName.setText(selectedContent.getDiscount().get(0).getTitle().toString());
                    txtDiscountName.setVisibility(View.VISIBLE);
                } else {
                    txtDiscountName.setVisibility(View.GONE);
                }
            } else {
                txtDiscountName.setVisibility(View.GONE);
            }
            txtShortDiscription.setText(Html.fromHtml(selectedContent.getShortDescription()));
            // getDimension returns pixels as a float, and the cast truncates it to a whole font
            // size.
            txtDiscription.getSettings().setDefaultFontSize((int) txtDiscription.getResources().getDimension(R.dimen.webview_description_font));
            MyUtil.setWebviewSetting(txtDiscription, selectedContent.getDescription());
            if (selectedContent.getImages() != null && selectedContent.getImages().size() > 0) {
                // The image is loaded only for a non-empty first URL, with white shown while it
                // loads and if it fails.
                if (!TextUtils.isEmpty(selectedContent.getImages().get(0).getUrl()))
                    Picasso.with(context).load(selectedContent.getImages().get(0).getUrl())
                            .placeholder(R.color.white)
                            .error(R.color.white)
                            .into(imgProductDetail);
            }

            // Converts the ISO availability date into a day, short month and year string for the
            // validity line.
            String date = JodaTimeUtil.getInstance().fromISODateStrToString(selectedContent.getAvailableUpToDate(), "dd MMM yyyy");


            txtValidity.setText(String.format("Berlaku hinga: %s", date));

            // The adapter and the prices are set only for a non-empty price list. Otherwise
            // selectedPriceList stays null and the term fields stay unset.
            if (selectedContent.getPriceList() != null && selectedContent.getPriceList().size() > 0) {
                selectedPriceList = selectedContent.getPriceList();
                currentContent = selectedContent;
                termSpineerAdapter = new TermsSpinnerAdapter(context,
                        R.layout.terms_spinner, selectedPriceList);
                sprTerm.setAdapter(termSpineerAdapter);

                // Shows the first entry's prices right away, mirroring the spinner handler at
                // position 0. For example, price 50000 and discounted 40000 show "Rp. 40000" and a
                // saved amount of 10000.
                if (selectedContent.getPriceAfterDiscount() != null && selectedContent.getPriceAfterDiscount().size() > 0) {
                    double savedAmount = selectedPriceList.get(0).getPrice() - selectedContent.getPriceAfterDiscount().get(0);

                    if (savedAmount > 0) {
                        llDiscount.setVisibility(View.VISIBLE);
                    } else {
                        llDiscount.setVisibility(View.GONE);
                    }
                    txtAfterDiscountAmount.setText(String.format("You save %s", savedAmount));
                    txtAmount.setText(String.format("Rp. %s", selectedContent.getPriceAfterDiscount().get(0)));
                } else {
                    txtAmount.setText(String.format("Rp. %s", selectedPriceList.get(0).getPrice()));
                }

                txtActualValue.setText(String.format("Rp. %s", selectedPriceList.get(0).getPrice()));
                // The full price is struck through even when no discount applies.
                txtActualValue.setPaintFlags(txtActualValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    @Override
    public void onPaymentListResponse(List<PaymentModel> paymentList) {

    }

    @Override
    public void onPaymentDetailResponse(PaymentDetailResponse paymentDetailResponse) {

    }


    @Override
    public void onGetAllCategoryResponse(GetAllCategoryResponse getAllCategoryResponse) {

    }

    @Override
    public void onCollectionResponse(CollectionResponse collectionResponse) {

    }

    @Override
    public void onPromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse) {

    }

    @Override
    public void onLookup(LookupRequest lookupRequest) {

    }

    @Override
    public void onDeletePromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse) {

    }

    @Override
    public void onCreatePaymentResponse(CreatePaymentResponse createPaymentResponse) {

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void onCreateOrderResponse(CreateOrderResponse createOrderResponse) {
        // Navigation happens only when the response carries order data. Otherwise the user stays
        // on this screen.
        if (createOrderResponse != null && createOrderResponse.getData() != null) {
            // Finishing before starting the payment screen removes this screen from the back
            // stack, so Back from payment does not return here.
            finish();

            startActivity(new Intent(context, PaymentDetailNewActivity.class)
                    .putExtra("orderId", createOrderResponse.getData().getId())
                    .putExtra("orderNumber", createOrderResponse.getData().getOrderNumber()));
        }
    }

    @Override
    public void paymentInitResponse(PaymentInitResponse response) {

    }
}
