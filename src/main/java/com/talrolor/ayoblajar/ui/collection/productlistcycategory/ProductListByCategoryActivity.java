/*
 * Shows the subscription packages of one category, lets the user pick a package and a price term,
 * and hands that choice to the payment screen. onCreate binds the views, then init reads the
 * category id and name from the launching intent and asks the presenter for that category's
 * packages, and setRvProduct builds the package and price lists. The presenter answers through the
 * ProductMvpView callbacks: onGetCollectionResponse fills the package list and preselects the
 * first package, and checkBuyPackageOrNot asks whether the user already owns it so that
 * onCheckBuyResponse can enable or grey out the subscribe button. Taps on packages and price terms
 * update the shared packageId and priceTermPosition fields, which the subscribe button sends on.
 * init must run before setRvProduct because the adapters are built with the context that init
 * stores.
 */
package com.talrolor.ayoblajar.ui.collection.productlistcycategory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.category.Content;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.collection.DiscountAndTermPrice;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedContent;
import com.talrolor.ayoblajar.data.network.model.collection.Subtask;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.RequestBody;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionRequest;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.collection.PaymentDetailNewActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductListByCategoryActivity extends AppCompatActivity implements ProductMvpView {

    public static final String TAG = "ProductList";

    /**
     * Fields marked with BindView are filled by ButterKnife.bind in onCreate and stay null before
     * that call, so no code may touch them earlier.
     */
    @BindView(R.id.txt_about_package)
    AppCompatTextView txtAboutPackage;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    @BindView(R.id.ll_subscribe_now)
    LinearLayout llSubscribeNow;

    @BindView(R.id.spr_subcategory)
    Spinner sprSubcategory;

    @BindView(R.id.btn_subscribe_now)
    AppCompatButton btnSubscribeNow;

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    @BindView(R.id.spr_category)
    Spinner sprCategory;

    @BindView(R.id.txt_no_package)
    AppCompatTextView txtNoPackage;

    @BindView(R.id.txt_discount_name)
    AppCompatTextView txtDiscountName;

    @BindView(R.id.txt_amount)
    AppCompatTextView txtAmount;

    /**
     * Bound to the discount amount view; it shows the "You save" text or is blanked when no
     * discount applies.
     */
    @BindView(R.id.txt_discount_amount)
    AppCompatTextView txtAfterDiscountAmount;

    @BindView(R.id.rv_collection)
    SmartRecyclerView rvCollection;

    @BindView(R.id.rv_price)
    SmartRecyclerView rvPrice;

    @BindView(R.id.img_no_subscription)
    AppCompatImageView imgNoSubscription;

    /**
     * Shows the price before discount, struck through, only when the selected term has a discount
     * applied.
     */
    @BindView(R.id.txt_actual_value)
    AppCompatTextView txtActualValue;

    @BindView(R.id.ll_packet)
    LinearLayout llPacket;

    @BindView(R.id.webview_how_to_use)
    WebView webHowToUse;

    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;

    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;

    /**
     * Created and attached in init; every network request goes through it, and its results return
     * through this activity's ProductMvpView callbacks.
     */
    ProductPresenter<ProductMvpView> productPresenter = null;
    public DataManager dataManager = null;
    /**
     * Handed to the presenter and disposed in onDestroy, which ends the work it holds once the
     * screen is gone.
     */
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;

    private ProductSubMetaDataAdapter productSubMetaDataAdapter;

    /**
     * Set to this activity in init; the adapters, spinner adapters, toasts and dialog all take it,
     * so init has to run before any of them are built.
     */
    private Context context = null;
    private ProductPriceVarientAdapter productPriceVarientAdapter;
    /**
     * Holds the packages of the current category or subcategory; each item carries a selected flag
     * that the click handler and onGetCollectionResponse keep to a single chosen package.
     */
    private ProductListByCategoryItemAdapter getCollectionAdapter;


    /**
     * categoryId and categoryName come from the intent extras, the user fields from shared
     * preferences; categoryId drives the first load and every retry, and mongoId and domain go
     * into the purchase check.
     */
    private String categoryName, userName, userEmail, domain, userId, mongoId, userProfileId, categoryDescription, categoryId;

    /**
     * Replaced by onGetAllCategoryResponse; the category spinner's selected position indexes into
     * it.
     */
    private List<Content> categoryList = new ArrayList<>();
    private CategorySpinnerAdapter categorySpinnerAdapter;

    private CategorySpinnerAdapter subCategorySpinnerAdapter;
    /**
     * Replaced by the nested content of the selected category; the subcategory spinner's position
     * indexes into it.
     */
    private List<Content> subCategoryList = new ArrayList<>();


    /**
     * Id of the chosen package; set to the first package on each load and to the tapped package on
     * a click, then used in the purchase check and passed to the payment screen. Empty until a
     * package list arrives.
     */
    private String packageId = "";
    /**
     * Index of the selected price term in the price adapter's list. A package's pre-selected first
     * term and a tap on a term set it; it is sent as "priceTermPosition" to the payment screen.
     */
    private int priceTermPosition = 0;

    /**
     * Kept so that checkInternetConnection can dismiss the previous dialog before building a new
     * one, keeping at most one on screen.
     */
    private BottomSheetDialog networkDialog;
    /**
     * Pattern "0.#" prints at most one fraction digit and no grouping, so 15000.0 becomes "15000"
     * and 1234.56 becomes "1234.6".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.#");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productlist);
        // Binding comes first because init writes to the toolbar title and loads the web view.
        ButterKnife.bind(this);

        // Order matters: init stores the context and starts the first request, listner wires the
        // controls, and setRvProduct creates the adapters the callbacks fill.
        init();

        listner();

        setRvProduct();

    }


    /**
     * Creates the horizontal package list and the vertical price-term list, and connects the
     * package adapter's callbacks to the price list, the description and the purchase check.
     */
    private void setRvProduct() {
        getCollectionAdapter = new ProductListByCategoryItemAdapter(context);
        rvCollection.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
        rvCollection.setHasFixedSize(false);
        rvCollection.setAdapter(getCollectionAdapter);

        productPriceVarientAdapter = new ProductPriceVarientAdapter(context);
        rvPrice.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvPrice.setHasFixedSize(false);
        rvPrice.setAdapter(productPriceVarientAdapter);

        getCollectionAdapter.setIClickListener(new ProductListByCategoryItemAdapter.CollectionItemClickListener() {
            @Override
            public  void onClickAction(View v, SelectedContent selectedContent) {
                // Selection is matched by name, so every package with the tapped name is marked
                // selected, and the description shown is the one from the last match.
                for (int i = 0; i < getCollectionAdapter.getDataList().size(); i++) {
                    if (selectedContent.getName().equals(getCollectionAdapter.getDataList().get(i).getName())) {
                        getCollectionAdapter.getDataList().get(i).setSelected(true);
                        categoryDescription = getCollectionAdapter.getDataList().get(i).getDescription();
                        txtAboutPackage.setText(Html.fromHtml(categoryDescription));
                    } else {
                        getCollectionAdapter.getDataList().get(i).setSelected(false);
                    }
                }

                getCollectionAdapter.notifyDataSetChanged();

                // Rebuilds the price terms for the tapped package, which resets priceTermPosition
                // to the first term.
                loadProductPriceData(selectedContent);

                packageId = selectedContent.getId();

                // Runs after packageId is updated, so the purchase check is for the package just
                // tapped.
                checkBuyPackageOrNot();

            }

            // Builds the chapter grid for one package row; the adapter's data observer calls
            // checkAdapterIsEmpty on every full data change, such as the notifyDataSetChanged
            // calls below.
            @Override
            public void onLoadChapter(SmartRecyclerView rvChapter, SelectedContent selectedContent) {
                // A fresh chapter adapter is built on every call. It replaces any adapter the
                // chapter list already has.
                productSubMetaDataAdapter = new ProductSubMetaDataAdapter(context);
                productSubMetaDataAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        checkAdapterIsEmpty();

                    }
                });

                rvChapter.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
                rvChapter.setHasFixedSize(true);
                rvChapter.setNestedScrollingEnabled(false);

                if (productSubMetaDataAdapter != null) {

                    rvChapter.setAdapter(productSubMetaDataAdapter);
                    checkAdapterIsEmpty();

                    // The grid is shown only when the package has at least one subtask; if it has
                    // subtasks but none is completed, the grid stays visible with no items.
                    if (selectedContent.getMetaData() != null && selectedContent.getMetaData().getSubtasks() != null && selectedContent.getMetaData().getSubtasks().size() > 0) {

                        rvChapter.setVisibility(View.VISIBLE);
                        productSubMetaDataAdapter.clearAll();
                        // only completed subtasks are shown
                        List<Subtask> tempSub = new ArrayList<>();
                        for (int i = 0; i < selectedContent.getMetaData().getSubtasks().size(); i++) {
                            if (selectedContent.getMetaData().getSubtasks().get(i).getCompleted()) {
                                tempSub.add(selectedContent.getMetaData().getSubtasks().get(i));
                            }
                        }
                        productSubMetaDataAdapter.addItems(tempSub);
                        productSubMetaDataAdapter.notifyDataSetChanged();

                    } else {

                        // Otherwise the grid is hidden and its old items removed, so a row reused
                        // by the list shows no chapters from another package.
                        if (rvChapter != null) {
                            rvChapter.setVisibility(View.GONE);
                        }
                        productSubMetaDataAdapter.clearAll();
                        productSubMetaDataAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Called by the adapter with its first package; only the price terms are loaded here,
            // and packageId keeps the value set in onGetCollectionResponse.
            @Override
            public void notifyFirstPositionData(SelectedContent content) {
                loadProductPriceData(content);
            }
        });
    }

    /**
     * Fills the price-term list for one package, preselects the first term, and installs the term
     * click listener, replacing any earlier one.
     */
    private void loadProductPriceData(SelectedContent selectedContent) {
        if (productPriceVarientAdapter != null) {
            productPriceVarientAdapter.clearAll();
        }

        // With three terms, for example, term 0 is marked selected and priceTermPosition becomes
        // 0, while terms 1 and 2 are cleared; with no terms, the price section is hidden.
        if (selectedContent.getDiscountAndTermPrice() != null && selectedContent.getDiscountAndTermPrice().size() > 0) {
            productPriceVarientAdapter.addItems(selectedContent.getDiscountAndTermPrice());
            for (int i = 0; i < productPriceVarientAdapter.getItemCount(); i++) {

                if (i == 0) {
                    productPriceVarientAdapter.getItem(i).setSelected(true);
                    priceTermPosition = i;
                } else {
                    productPriceVarientAdapter.getItem(i).setSelected(false);

                }

            }
            productPriceVarientAdapter.notifyDataSetChanged();
            llPrice.setVisibility(View.VISIBLE);
            rvPrice.setVisibility(View.VISIBLE);

        } else {
            llPrice.setVisibility(View.GONE);
            rvPrice.setVisibility(View.GONE);
        }

        productPriceVarientAdapter.setIClickListener(new ProductPriceVarientAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View v, DiscountAndTermPrice discountAndTermPrice) {

                // The labels update first from the tapped term; the loop then moves the selection
                // flag and the stored index.
                setProductPriceDetail(discountAndTermPrice);

                // Matching is by name, so with duplicate names priceTermPosition ends on the last
                // matching index.
                for (int i = 0; i < productPriceVarientAdapter.getDataList().size(); i++) {
                    if (discountAndTermPrice.getName().equals(productPriceVarientAdapter.getDataList().get(i).getName())) {
                        priceTermPosition = i;
                        productPriceVarientAdapter.getDataList().get(i).setSelected(true);
                    } else {
                        productPriceVarientAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                productPriceVarientAdapter.notifyDataSetChanged();
            }

            // Lets the adapter fill the price labels for its first term without a tap.
            @Override
            public void notifyFirstPositionData(LinearLayout selectedLl, DiscountAndTermPrice discountAndTermPrice) {
                setProductPriceDetail(discountAndTermPrice);
            }
        });
    }

    /**
     * Fills the discount name, price, savings and struck-through original price from one term;
     * null blanks them, as the spinner handlers do before a new load.
     */
    private void setProductPriceDetail(DiscountAndTermPrice discountAndTermPrice) {

        // The discount name shows only when a discount is applied and its title is non-empty.
        if (discountAndTermPrice != null && discountAndTermPrice.getDiscountApplied() && discountAndTermPrice.getTitle() != null && !discountAndTermPrice.getTitle().isEmpty()) {
            txtDiscountName.setText(discountAndTermPrice.getTitle());
            txtDiscountName.setVisibility(View.VISIBLE);

        } else {
            txtDiscountName.setVisibility(View.GONE);
        }

        // A null term or a zero discount price shows only the revised rate with no savings text
        // and no original price.
        if (discountAndTermPrice == null || discountAndTermPrice.getDiscountPrice() == 0) {
            if (discountAndTermPrice != null) {
                txtAmount.setText(String.format("Rp. %s", decimalFormat.format(discountAndTermPrice.getRevisedUnitRate())));
            } else {
                txtAmount.setText("");
                txtActualValue.setVisibility(View.GONE);
            }
            txtAfterDiscountAmount.setText("");
            txtActualValue.setVisibility(View.GONE);
        } else {

            // Example: discount 5000, revised rate 45000, actual 50000 with a discount applied
            // gives "You save 5000", "Rp. 45000" and a struck "Rp. 50000". A negative discount
            // price hides the discount layout, but the texts are still set.
            if (discountAndTermPrice.getDiscountPrice() > 0) {
                llDiscount.setVisibility(View.VISIBLE);
            } else {
                llDiscount.setVisibility(View.GONE);
            }
            txtAfterDiscountAmount.setText(String.format("You save %s", decimalFormat.format(discountAndTermPrice.getDiscountPrice())));
            txtAmount.setText(String.format("Rp. %s", decimalFormat.format(discountAndTermPrice.getRevisedUnitRate())));

            if(discountAndTermPrice.getDiscountApplied()){
                txtActualValue.setText(String.format("Rp. %s",decimalFormat.format(discountAndTermPrice.getActualPrice())));
                // OR-ing keeps the view's existing paint flags and adds only the strike-through.
                txtActualValue.setPaintFlags(txtActualValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                txtActualValue.setVisibility(View.VISIBLE);

            } else {
                txtActualValue.setText("");
                txtActualValue.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Wires the back button, both spinners and the subscribe button.
     */
    private void listner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sprCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A category with nested content fills the subcategory spinner, and packages then
                // load from the subcategory listener; a category without it loads its own packages
                // directly.
                if (categoryList.get(i).getContent() != null) {
                    subCategoryList = categoryList.get(i).getContent();

                    subCategorySpinnerAdapter = new CategorySpinnerAdapter(context, R.layout.r_city_spinner, subCategoryList);
                    sprSubcategory.setAdapter(subCategorySpinnerAdapter);

                } else {
                    // Clears old subcategories, and the package list and prices are emptied before
                    // the request so nothing from the previous choice remains on screen.
                    sprSubcategory.setAdapter(null);

                    getCollectionAdapter.clearAll();
                    productPriceVarientAdapter.clearAll();
                    setProductPriceDetail(null);
                    getProductListByCateSubcateId(i, categoryList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sprSubcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Needs a non-empty list and a subcategory with an id; otherwise nothing is
                // cleared or requested.
                if (subCategoryList != null && subCategoryList.size() > 0 && subCategoryList.get(i).getId() != null) {
                    getCollectionAdapter.clearAll();
                    productPriceVarientAdapter.clearAll();
                    setProductPriceDetail(null);
                    getProductListByCateSubcateId(i, subCategoryList);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Closes this screen and opens the payment screen with the chosen package, the category
        // name and the chosen price term index.
        btnSubscribeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

                startActivity(new Intent(context, PaymentDetailNewActivity.class)
                        .putExtra("packageId", packageId)
                        .putExtra("categoryName", categoryName)
                        .putExtra("priceTermPosition", priceTermPosition));


            }
        });

    }

    /**
     * Despite its name, the first argument is a position in tempList; the id at that position
     * becomes the only category id in a request for active packages.
     */
    private void getProductListByCateSubcateId(int id, List<Content> tempList) {
        RequestBody body = new RequestBody();
        List<String> ids = new ArrayList<>();
        ids.add(tempList.get(id).getId());
        body.setCategoryId(ids);
        body.setActive("true");

        SmaSmpCollectionRequest smaSmpCollectionRequest = new SmaSmpCollectionRequest();
        smaSmpCollectionRequest.setActionCode("ACTION_FIND_SUBSCRIPTIONPACKAGE");
        smaSmpCollectionRequest.setRequestBody(body);
        productPresenter.getCollectionResponseByCategory(smaSmpCollectionRequest);
    }


    /**
     * Same request as above but with a category id given directly; used for the first load, the
     * retry button and the return from system settings.
     */
    private void getProductListByCateId(String categoryId) {
        RequestBody body = new RequestBody();
        List<String> ids = new ArrayList<>();

        ids.add(categoryId);
        body.setCategoryId(ids);
        body.setActive("true");

        SmaSmpCollectionRequest smaSmpCollectionRequest = new SmaSmpCollectionRequest();
        smaSmpCollectionRequest.setActionCode("ACTION_FIND_SUBSCRIPTIONPACKAGE");
        smaSmpCollectionRequest.setRequestBody(body);
        productPresenter.getCollectionResponseByCategory(smaSmpCollectionRequest);

    }

    /**
     * Sets up the data layer and presenter, reads the launch extras and stored user values, loads
     * the usage HTML, and sends the first package request.
     */
    private void init() {
        context = this;

        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        // The base URL is set on the data manager before the presenter that uses it is built.
        dataManager.setBaseUrl();

        productPresenter = new ProductPresenter<ProductMvpView>(dataManager, compositeDisposable, baseRepository);
        // Attaching before any request lets the presenter deliver results to this view.
        productPresenter.onAttach(this);

        // Without extras, categoryId and categoryName stay null and the first request is sent with
        // that value.
        if (getIntent() != null && getIntent().getExtras() != null) {
            categoryId = getIntent().getExtras().getString("categoryId");
            categoryName = getIntent().getExtras().getString("categoryName");
            txtToolbarTitle.setText(categoryName);
            getIntent().getExtras().clear();


        }

        // Each stored value defaults to an empty string when it was never saved.
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userId = dataManager.getSharedPreference().get("PREF_KEY_USER_ID", "");
        userName = dataManager.getSharedPreference().get("PREF_KEY_USER_NAME", "");
        userEmail = dataManager.getSharedPreference().get("PREF_KEY_USER_EMAIL", "");
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");

        webHowToUse.setNestedScrollingEnabled(false);
        // Loads the HTML from a string resource with no base URL.
        webHowToUse.loadDataWithBaseURL(null, context.getResources().getString(R.string.package_how_to_use_description), "text/html", "utf-8", null);


        getProductListByCateId(categoryId);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposing drops RxJava subscriptions that are still pending, so their results no longer
        // reach this activity after it is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onError(int resId) {
        onToast(getString(resId));
    }

    @Override
    public void onError(String message) {
        onToast(message);
    }

    @Override
    public void onToast(String message) {
        // Each message is shown briefly with a leading space.
        Toast.makeText(context, " " + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the package list with the response; the first package becomes the chosen one, its
     * description is shown, and its purchase state is checked.
     */
    @Override
    public void onGetCollectionResponse(SmaSmpCollectionResponse smaSmpCollectionResponse) {

        // Cleared first so that an empty or missing response leaves no old packages behind.
        getCollectionAdapter.clearAll();

        if (smaSmpCollectionResponse != null && smaSmpCollectionResponse.getData() != null && smaSmpCollectionResponse.getData().getContent() != null && smaSmpCollectionResponse.getData().getContent().size() > 0) {
            getCollectionAdapter.addItems(smaSmpCollectionResponse.getData().getContent());

            for (int i = 0; i < getCollectionAdapter.getItemCount(); i++) {

                // Only index 0 is preselected, and packageId follows it, so the subscribe button
                // targets the first package until another is tapped.
                if (i == 0) {
                    packageId = getCollectionAdapter.getItem(i).getId();
                    getCollectionAdapter.getItem(i).setSelected(true);
                    categoryDescription = getCollectionAdapter.getItem(i).getDescription();
                    txtAboutPackage.setText(Html.fromHtml(categoryDescription));
                } else {
                    getCollectionAdapter.getItem(i).setSelected(false);
                }

            }

            getCollectionAdapter.notifyDataSetChanged();

            checkBuyPackageOrNot();

            txtNoPackage.setVisibility(View.GONE);
            rvCollection.setVisibility(View.VISIBLE);
            llSubscribeNow.setVisibility(View.VISIBLE);

        } else {
            // With no packages, the "no package" text replaces the list and the subscribe bar is
            // hidden.
            txtNoPackage.setVisibility(View.VISIBLE);
            rvCollection.setVisibility(View.GONE);
            llSubscribeNow.setVisibility(View.GONE);
        }

    }


    /**
     * Asks whether the user, identified by mongoId and domain, already owns packageId; the answer
     * comes back in onCheckBuyResponse.
     */
    public void checkBuyPackageOrNot() {
        // Fully qualified because the imported RequestBody is a different class used for package
        // requests.
        com.talrolor.ayoblajar.data.network.model.subscription.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.subscription.RequestBody();
        requestBody.setPackageId(packageId);
        requestBody.setUserId(mongoId);
        requestBody.setDomain(domain);

        CheckBuySubscriptionRequest checkBuySubscriptionRequest = new CheckBuySubscriptionRequest();
        checkBuySubscriptionRequest.setActionCode("ACTION_CHECKBUY_SUBSCRIPTION");
        checkBuySubscriptionRequest.setRequestBody(requestBody);

        productPresenter.checkBuySubscriptionRequest(checkBuySubscriptionRequest);

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive before ButterKnife has bound the progress bar.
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
     * Bound by ButterKnife in onCreate like the fields above.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Replaces the category list and spinner adapter only when the response has at least one
     * category; otherwise the current list stays.
     */
    @Override
    public void onGetAllCategoryResponse(GetAllCategoryResponse allCategoryResponse) {


        if (allCategoryResponse != null && allCategoryResponse.getData() != null && allCategoryResponse.getData() != null && allCategoryResponse.getData().size() > 0) {
            categoryList = allCategoryResponse.getData();
            categorySpinnerAdapter = new CategorySpinnerAdapter(context, R.layout.r_city_spinner, categoryList);
            sprCategory.setAdapter(categorySpinnerAdapter);
        }

    }


    /**
     * Looks only at the first package banner: a free one replaces the main layout with its mobile
     * banner image, any other shows the main layout. A missing banner changes nothing.
     */
    @Override
    public void onSvodLookup(SvodLookupResponse response) {

        if (response != null && response.getPackageBanner() != null && response.getPackageBanner().size() > 0 && response.getPackageBanner().get(0) != null) {
            if (response.getPackageBanner().get(0).getFree()) {
                imgNoSubscription.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);

                if (response.getPackageBanner().get(0).getMobBanner() != null) {
                    Picasso.with(context)
                            .load(response.getPackageBanner().get(0).getMobBanner())
                            .into(imgNoSubscription);
                }
            } else {
                imgNoSubscription.setVisibility(View.GONE);
                rlMain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A true result greys out and disables the subscribe button, false restores its color and
     * enables it. The cast needs the button's background to be a GradientDrawable.
     */
    @Override
    public void onCheckBuyResponse(CheckBuySubscriptionResponse checkBuySubscriptionResponse) {


        if (checkBuySubscriptionResponse.getData()) {
            GradientDrawable drawable = (GradientDrawable) btnSubscribeNow.getBackground();
            drawable.setColor(getResources().getColor(R.color.btn_disable_color));

            btnSubscribeNow.setEnabled(false);
            btnSubscribeNow.setClickable(false);
        } else {
            GradientDrawable drawable = (GradientDrawable) btnSubscribeNow.getBackground();
            drawable.setColor(getResources().getColor(R.color.btn_color));

            btnSubscribeNow.setEnabled(true);
            btnSubscribeNow.setClickable(true);
        }

    }

    /**
     * Shows a non-cancelable bottom sheet offering retry, close, or the system settings screen.
     */
    @Override
    public void checkInternetConnection() {
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        networkDialog.setCancelable(false);

        AppCompatImageView imageClose = networkDialog.findViewById(R.id.img_close);
        AppCompatButton buttonSetting = networkDialog.findViewById(R.id.btn_setting);
        LinearLayout linearLayoutRetry = networkDialog.findViewById(R.id.ll_retry);

        linearLayoutRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                // Retry repeats the first request for the launch category, not the spinner
                // selection.
                getProductListByCateId(categoryId);

            }
        });

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
            }
        });

        buttonSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                Intent i = new Intent(Settings.ACTION_SETTINGS);
                // 540: request code for returning from the system settings screen
                startActivityForResult(i, 540);
            }
        });

        if (networkDialog != null) {
            networkDialog.show();
        }

    }

    /**
     * On return from system settings, the package list for the launch category is requested again;
     * any exception is shown as a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case 540: {
                    getProductListByCateId(categoryId);
                    break;
                }

            }
        } catch (Exception ex) {
            Toast.makeText(context, ex.toString(),
                    Toast.LENGTH_SHORT).show();
        }


    }

    private void checkAdapterIsEmpty() {


        if (productSubMetaDataAdapter == null) {

        }
    }
}
