/*
 * Shows a two-level category picker: a horizontal list of top-level categories and a three-column
 * grid of their subcategories. It opens the product list for whichever category ends up selected.
 * setUp builds the data manager, the subscription set and the presenter, attaches this view, and
 * then wires both adapters. onResume calls callAPI while the top list is empty, and callAPI asks
 * the presenter for the categories and for the package banner lookup. The presenter answers
 * through onGetAllCategoryResponse, which fills the top list, and onSvodLookup, which decides
 * whether the banner image or the picker is shown. Taps on either list write the shared
 * categoryId, categoryTitle and categoryDescription fields that the buy button reads.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.category.Content;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryRequest;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.category.RequestBody;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedPackageDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.collection.expand.CategoryListAdapter;
import com.talrolor.ayoblajar.ui.collection.expand.ExpandableCategoryItemAdapter;
import com.talrolor.ayoblajar.ui.collection.expand.SubCategoryItemAdapter;
import com.talrolor.ayoblajar.ui.collection.productlistcycategory.ProductListByCategoryActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class NewCollectionFragment extends BaseFragment implements CollectionMvpView {

    public static final String TAG = "Collection";
    private Context context = null;
    private ExpandableCategoryItemAdapter expandableListItemAdapter;
    private String domain;
    /**
     * Selection state written by both list click listeners and read by the buy button and
     * callProductByCategoryActivity. Only categoryDescription starts as an empty string; the other
     * two start null, which the button check treats the same as no selection.
     */
    private String categoryId, categoryTitle, categoryDescription = "";
    CategoryListAdapter categoryListAdapter;
    SubCategoryItemAdapter subCategoryListAdapter;
    /**
     * Passes the bundle to setArguments, so the framework keeps the arguments when it recreates
     * the fragment.
     */
    public static NewCollectionFragment newInstance(Bundle bundle) {
        NewCollectionFragment newCollectionFragment = new NewCollectionFragment();
        newCollectionFragment.setArguments(bundle);
        return newCollectionFragment;
    }

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    List<String> expandableListTitle;

    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;

    @BindView(R.id.expandableListView)
    SmartRecyclerView expandableListView;

    @BindView(R.id.rv_subcategory)
    SmartRecyclerView rvSubcategory;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    @BindView(R.id.img_no_subscription)
    AppCompatImageView imgNoSubscription;

    @BindView(R.id.btn_buy_product)
    AppCompatButton btnBuyProduct;

    private Typeface mrTypeface;
    private CollectionMainAdapter collectionMainAdapter;
    private String subjectId, subjectName;

    /**
     * Created and attached in setUp. Each request goes through it, and its results come back
     * through the CollectionMvpView callbacks below.
     */
    CollectionPresenter<CollectionMvpView> collectionPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    /**
     * Holds at most one network-error sheet. checkInternetConnection dismisses any earlier sheet
     * before building a new one, and onDestroyView dismisses and clears it.
     */
    private BottomSheetDialog networkDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_new_collection, container, false);
        // Binding must come before setUp, because setUp configures the bound RecyclerViews and
        // would meet null fields otherwise.
        ButterKnife.bind(this, v);
        setUp(v);
        setListner();
        return v;
    }

    private void setListner() {
        btnBuyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button navigates only when both the id and the title are non-empty. A tap on
                // a parent that has subcategories resets them to empty strings, so the user has to
                // pick a subcategory first; otherwise a short toast asks them to choose a class or
                // category.
                if(categoryId != null && !categoryId.isEmpty() && categoryTitle != null && !categoryTitle.isEmpty()){
                    callProductByCategoryActivity( categoryId, categoryTitle);
                }else {
                    Toast.makeText(context, "Pilih Kelas / Kategori",  Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    @Override
    public void showLoading() {
        // The null check stops this from crashing when the presenter calls it while progressBar is
        // not bound.
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int resId) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onToast(String message) {

    }

    @Override
    public void checkInternetConnection() {
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
        // With cancel turned off, back and outside touches are ignored, so the user leaves the
        // sheet only through close, settings or retry.
        networkDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        networkDialog.setContentView(R.layout.dialog_network);
        networkDialog.setTitle("ERROR !!");
        networkDialog.setCancelable(false);
        AppCompatImageView imgClose = (AppCompatImageView) networkDialog.findViewById(R.id.img_close);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
            }
        });

        AppCompatButton btnSetting = (AppCompatButton) networkDialog.findViewById(R.id.btn_setting);
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();

                // Opens the system settings screen with request code 540, which onActivityResult
                // matches to reload the data when the user returns.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivityForResult(intent, 540);
            }
        });

        LinearLayout llRetry = (LinearLayout) networkDialog.findViewById(R.id.ll_retry);
        llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDialog.dismiss();
                // Retry sends both the category request and the banner request again.
                callAPI();
            }
        });

        if (networkDialog != null) {
            networkDialog.show();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    protected void setUp(View v) {
        // context comes from the hosting activity here, so toasts, the network sheet, Picasso and
        // the intents all depend on setUp having run first.
        context = getActivity();
        dataManager = new AppDataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        collectionPresenter = new CollectionPresenter<>(dataManager, compositeDisposable, baseRepository);
        collectionPresenter.onAttach(this);
        // The stored domain, or an empty string when the preference is missing, is sent with each
        // category request in callAPI.
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");


        // The subcategory adapter is created before the category list, so the category click
        // listener finds it ready to clear and refill.
        setSubCategoryListAdapter();

        // This method used to initialize the
        // collection expendable list
        setExpandCollapseList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while the category list has no items, so coming back to a fragment that
        // already holds categories does not request them again.
        if(categoryListAdapter != null && categoryListAdapter.getItemCount() > 0){
        }else {
            callAPI();
        }
    }

    /**
     * This is method is used to call API
     * for fetching categories and the package banner lookup
     * */
    private void callAPI() {
        // Asks for page 0 of the categories for the stored domain; the result arrives in
        // onGetAllCategoryResponse.
        GetAllCategoryRequest getAllCategoryRequest = new GetAllCategoryRequest();
        RequestBody requestBody = new RequestBody();
        requestBody.setDomain(domain);
        requestBody.setPage(0);
        getAllCategoryRequest.setActionCode("ACTION_FIND_CATEGORY");
        getAllCategoryRequest.setRequestBody(requestBody);
        collectionPresenter.getAllCategoryResponse(getAllCategoryRequest);

        // A separate lookup for the packageBanner key; onSvodLookup receives it and switches
        // between the banner and the picker.
        LookupRequest request = new LookupRequest();
        request.setKey("packageBanner");
        collectionPresenter.getSvodlookUp(request);
    }

    private void setSubCategoryListAdapter(){
        subCategoryListAdapter  = new SubCategoryItemAdapter(getActivity());
        // A three-column grid with nested scrolling turned off, so it moves with its parent layout
        // instead of scrolling on its own.
        rvSubcategory.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID,3,false);
        rvSubcategory.setHasFixedSize(true);
        rvSubcategory.setAdapter(subCategoryListAdapter);
        rvSubcategory.setNestedScrollingEnabled(false);
        subCategoryListAdapter.setIClickListener(new SubCategoryItemAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Content item) {
                // A subcategory tap makes that item the current selection, copying its id, title
                // and description straight from the tapped item.
                categoryId = item.getId();
                categoryTitle = item.getCategoryInfo().getTitle();
                categoryDescription = item.getCategoryInfo().getDescription();

                // Marks as selected only the entries whose id equals the tapped id and clears the
                // rest, which gives single selection. For example, tapping B in [A, B, C] leaves
                // only B selected.
                for (int i = 0; i < subCategoryListAdapter.getDataList().size(); i++) {
                    if (item.getId()
                            .equals(subCategoryListAdapter.getDataList().get(i).getId())) {
                        subCategoryListAdapter.getDataList().get(i).setSelected(true);
                    } else {
                        subCategoryListAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                subCategoryListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * This is method is used to set
     * expand collapse list of collection
     */
    private void setExpandCollapseList() {

        categoryListAdapter = new CategoryListAdapter(getActivity());
        expandableListView.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
        expandableListView.setHasFixedSize(true);
        expandableListView.setAdapter(categoryListAdapter);
        expandableListView.setNestedScrollingEnabled(false);
        categoryListAdapter.setIClickListener(new CategoryListAdapter.CollectionItemClickListener() {

            @Override
            public void onClickAction(View view, Content item) {
                // The same single-selection pass as the grid, applied to the top-level list,
                // followed by a full redraw.
                for (int i = 0; i < categoryListAdapter.getDataList().size(); i++) {
                    if (item.getId()
                            .equals(categoryListAdapter.getDataList().get(i).getId())) {
                        categoryListAdapter.getDataList().get(i).setSelected(true);
                    } else {
                        categoryListAdapter.getDataList().get(i).setSelected(false);
                    }
                }
                categoryListAdapter.notifyDataSetChanged();

                // The grid is emptied on each category tap and then either refilled with the
                // tapped category's children or left empty.
                if(subCategoryListAdapter != null)
                    subCategoryListAdapter.clearAll();

                // A category with no subcategories, whether its list is null or empty, is itself
                // the selection, and the grid stays empty.
                if(item.getContent() == null || item.getContent().size() == 0){
                    categoryId = item.getId();
                    categoryTitle = item.getCategoryInfo().getTitle();
                    categoryDescription = item.getCategoryInfo().getDescription();
                    return;
                }

                if (subCategoryListAdapter != null) {

                    // For a parent with children, the selection is reset to empty. It is restored
                    // only from a child already flagged as selected; if several are flagged, the
                    // last one in the list wins.
                    categoryId = "";
                    categoryTitle = "";
                    categoryDescription = "";

                    // Every child, selected or not, goes into the grid in its original order.
                    if (item.getContent() != null && item.getContent().size() > 0) {
                        List<Content> subItemList = new ArrayList<Content>();
                        for (int i = 0; i < item.getContent().size(); i++) {
                            if (item.getContent().get(i).isSelected()) {
                                subItemList.add(item.getContent().get(i));
                                categoryId = item.getContent().get(i).getId();
                                categoryTitle = item.getContent().get(i).getCategoryInfo().getTitle();
                                categoryDescription = item.getContent().get(i).getCategoryInfo().getDescription();

                            } else {
                                subItemList.add(item.getContent().get(i));
                            }
                        }
                        subCategoryListAdapter.addItems(subItemList);
                    } else {
                        subCategoryListAdapter.clearAll();
                    }
                    subCategoryListAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onLoadChapter(SmartRecyclerView view, Content item) {

            }

            @Override
            public void onClickTextBookAction(View view, Content item) {

            }
        });
    }

    /**
     * Opens the product list of the selected category.
     * @param categoryId
     * @param categoryTitle
     */
    private void callProductByCategoryActivity( String categoryId, String categoryTitle) {
        // The description is read from the field rather than passed in, so it reflects whatever
        // the latest tap stored.
        Intent intent = new Intent(context, ProductListByCategoryActivity.class)
                .putExtra("categoryId", categoryId)
                .putExtra("categoryName", categoryTitle)
                .putExtra("categoryDes",categoryDescription);
        startActivity(intent);
    }

    private void callAllCollection() {
        // The fully qualified name tells this collection RequestBody apart from the imported
        // category RequestBody.
        com.talrolor.ayoblajar.data.network.model.collection.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.collection.RequestBody();
        // Requests page 0 with 10 collections in the Default domain and no keyword filter; the
        // results go to onCollectionResponse.
        requestBody.setDomain("Default");
        requestBody.setKeywords("");
        requestBody.setPage(0);
        requestBody.setPageSize(10);
        CollectionRequest collectionRequest = new CollectionRequest();
        collectionRequest.setActionCode("ACTION_GETALL_COLLECTION");
        collectionRequest.setRequestBody(requestBody);
        collectionPresenter.getCollection(collectionRequest);
    }

    @Override
    public void onCollectionDetailResponse(SelectedPackageDetailResponse collectionDetailResponse) {

    }

    @Override
    public void onCollectionResponse(CollectionResponse response) {
        if (response != null && response.getData() != null && response.getData().getContent() != null) {
            if (response.getData().getContent().size() > 0) {

            } else {
            }

        }
    }



    @Override
    public void onPaymentListResponse(List<PaymentModel> response) {

    }

    @Override
    public void onCreatePaymentResponse(CreatePaymentResponse response) {

    }

    @Override
    public void paymentInitResponse(PaymentInitResponse response) {

    }

    @Override
    public void onCreateOrderResponse(CreateOrderResponse response) {

    }

    @Override
    public void onPaymentDetailResponse(PaymentDetailResponse response) {

    }

    @Override
    public void onPromoCodeApplyResponse(PromoCodeApplyResponse response) {

    }

    @Override
    public void onDeletePromoCodeApplyResponse(PromoCodeApplyResponse response) {

    }

    @Override
    public void onLookup(LookupRequest response) {
    }

    @Override
    public void onTeacherResponse(TeacherResponse response) {

    }

    @Override
    public void onSmaSmpCollectionResponse(SmaSmpCollectionResponse response) {

    }

    @Override
    public void onGetAllCategoryResponse(GetAllCategoryResponse response) {
        // Replaces the top list only when the response carries at least one category. A null or
        // empty response leaves any earlier list in place.
        if(response != null && response.getData() != null && response.getData() != null && response.getData().size() > 0){
           categoryListAdapter.clearAll();
            categoryListAdapter.addItems(response.getData());
            categoryListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSvodLookup(SvodLookupResponse response) {
        // Only the first package banner entry is used. If it is free, the picker is hidden and the
        // banner image is shown, loaded from the mobile banner URL when there is one; otherwise
        // the picker is shown and the image hidden. With no usable entry, the visibility stays as
        // the layout set it.
        if(response != null && response.getPackageBanner() != null && response.getPackageBanner().size() > 0 && response.getPackageBanner().get(0) != null){
            if(response.getPackageBanner().get(0).getFree()){
                imgNoSubscription.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);

                if(response.getPackageBanner().get(0).getMobBanner() != null){
                    Picasso.with(context)
                            .load(response.getPackageBanner().get(0).getMobBanner())
                            .into(imgNoSubscription);
                }
            }else {
                imgNoSubscription.setVisibility(View.GONE);
                rlMain.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Code 540 belongs to the settings button in the network sheet, so returning from
            // settings reloads the categories and the banner.
            if (requestCode == 540) {
                callAPI();
            }
        } catch (Exception e) {
            // Any exception raised here is shown as a toast instead of being thrown on.
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onDestroyView() {
        // Dismisses the sheet so it does not outlive the view, then disposes the subscription set
        // that setUp passed to the presenter.
        if (networkDialog != null) {
            networkDialog.dismiss();
            networkDialog = null;
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroyView();
    }
}
