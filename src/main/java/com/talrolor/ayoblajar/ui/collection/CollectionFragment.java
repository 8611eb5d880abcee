/*
 * Shows learning collections in one of four views picked by a spinner: all collections, two groups
 * of subscription packages, or personal tutors. onCreateView binds the views, then setUp builds
 * the data manager, presenter and the three list adapters, reads the stored domain and sends two
 * lookup requests. The presenter answers through onLookup, onCollectionResponse, onTeacherResponse
 * and onSmaSmpCollectionResponse, and each of these fills its matching adapter. The two package
 * positions send a request only after onLookup has stored that group's category id list. Tapping
 * an item opens a detail activity with that item's id.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedContent;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedPackageDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.RequestBody;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.Content;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseFragment;
import com.talrolor.ayoblajar.ui.collection.expand.ExpandableCategoryItemAdapter;
import com.talrolor.ayoblajar.ui.collection.expand.ExpandableCategoryListAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.techer.TutorDetailPageActivity;
import com.talrolor.ayoblajar.util.MyUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment implements CollectionMvpView {
    public static final String TAG = "Collection";


    /**
     * Built and attached in setUp, so it stays null until onCreateView has run. Every spinner
     * branch and request helper depends on it being set.
     */
    CollectionPresenter<CollectionMvpView> collectionPresenter = null;


    public DataManager dataManager = null;

    /**
     * A fresh container is made in every setUp because onDestroyView disposes it. RxJava disposes
     * anything added to a disposed CompositeDisposable at once, so a reused one would cancel the
     * requests of a recreated view.
     */
    public CompositeDisposable compositeDisposable = null;


    public BaseRepository baseRepository = null;


    /**
     * Set from getActivity() in setUp. The adapters and the detail-page intents all use it.
     */
    private Context context = null;
    private CollectionMainAdapter collectionMainAdapter;
    private CollectionSubItemAdapter collectionSubItemAdapter;

    private TeacherCollectionItemAdapter teacherCollectionItemAdapter;

    private SmaSmpCollectionItemAdapter smasmpCollectionAdapter;

    /**
     * Read from the "PREF_KEY_DOMAIN" preference, with "" as the default when nothing is stored.
     * Only the tutor request sends it; the all-collection request uses "Default" instead.
     */
    private String domain;
    private String subjectId;
    private String subjectName;
    @BindView(R.id.rv_collection)
    SmartRecyclerView rvCollection;

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;


    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;


    private Typeface mrTypeface;


    @BindView(R.id.spr_collection)
    Spinner sprCollection;

    @BindView(R.id.rv_personal_tutor)
    SmartRecyclerView rvPersonalTutor;
    @BindView(R.id.rv_smp)
    SmartRecyclerView rvSmp;

    //Exapandable List view
    @BindView(R.id.expandableListView)
    SmartRecyclerView expandableListView;


    private ExpandableCategoryItemAdapter expandableListItemAdapter;

    ExpandableCategoryListAdapter expandableCategoryListAdapter;

    List<String> expandableListTitle;

    /**
     * Fragments need a public no-argument constructor because the framework recreates them by
     * reflection. Arguments therefore go through newInstance.
     */
    public CollectionFragment() {

    }

    /**
     * Stores the bundle with setArguments, so it survives when the framework recreates the
     * fragment.
     */
    public static CollectionFragment newInstance(Bundle bundle) {
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_collection, container, false);
        // Binding must come before setUp, which uses llTopMain and the recycler views. setUp must
        // come before setListner because the listener uses the adapters that setUp creates.
        ButterKnife.bind(this, view);
        setUp(view);
        setListner();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels pending presenter requests so their results no longer reach this fragment once
        // its view is gone.
        compositeDisposable.dispose();
        super.onDestroyView();
    }

    private void setListner() {

        sprCollection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions map to views as follows: 0 is all collections, 1 is the SME package
                // group, 2 is the SMA package group, and 3 is tutors. A Spinner reports its first
                // selection to this listener after layout, so position 0 loads on first display.
                // Each branch clears its adapter before fetching because the response handlers
                // only append. Without the clear, choosing the same entry again would show every
                // row twice.
                if (i == 0) { //All Collection
                    collectionMainAdapter.clearAll();
                    collectionMainAdapter.notifyDataSetChanged();
                    rvCollection.setVisibility(View.VISIBLE);
                    rvPersonalTutor.setVisibility(View.GONE);
                    rvSmp.setVisibility(View.GONE);
                    callAllCollection();
                } else if (i == 3) { //My Tutor
                    teacherCollectionItemAdapter.clearAll();
                    teacherCollectionItemAdapter.notifyDataSetChanged();
                    rvPersonalTutor.setVisibility(View.VISIBLE);
                    rvCollection.setVisibility(View.GONE);
                    rvSmp.setVisibility(View.GONE);
                    callTeacherCollection();
                } else if (i == 1) {
                    smasmpCollectionAdapter.clearAll();
                    smasmpCollectionAdapter.notifyDataSetChanged();
                    rvCollection.setVisibility(View.GONE);
                    rvPersonalTutor.setVisibility(View.GONE);
                    rvSmp.setVisibility(View.VISIBLE);
                    if (collectiongroupssmelist != null) {
                        RequestBody requestBody = new RequestBody();
                        requestBody.setCategoryId(collectiongroupssmelist);

                        SmaSmpCollectionRequest smaSmpCollectionRequest = new SmaSmpCollectionRequest();
                        smaSmpCollectionRequest.setActionCode("ACTION_FIND_SUBSCRIPTIONPACKAGE");
                        smaSmpCollectionRequest.setRequestBody(requestBody);
                        collectionPresenter.smaSmpCollectionResponse(smaSmpCollectionRequest);
                    }


                } else if (i == 2) { //SMA
                    // Positions 1 and 2 share rvSmp and smasmpCollectionAdapter. Clearing it here
                    // drops the other group's packages before this group's request goes out.
                    smasmpCollectionAdapter.clearAll();
                    smasmpCollectionAdapter.notifyDataSetChanged();
                    rvCollection.setVisibility(View.GONE);
                    rvPersonalTutor.setVisibility(View.GONE);
                    rvSmp.setVisibility(View.VISIBLE);

                    if (collectiongroupssmalist != null) {
                        RequestBody requestBody = new RequestBody();
                        requestBody.setCategoryId(collectiongroupssmalist);

                        SmaSmpCollectionRequest smaSmpCollectionRequest = new SmaSmpCollectionRequest();
                        smaSmpCollectionRequest.setActionCode("ACTION_FIND_SUBSCRIPTIONPACKAGE");
                        smaSmpCollectionRequest.setRequestBody(requestBody);
                        collectionPresenter.smaSmpCollectionResponse(smaSmpCollectionRequest);
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }


    private void callTeacherCollection() {
        // Uses the fully qualified name because the imported RequestBody is the package-lookup
        // type.
        com.talrolor.ayoblajar.data.network.model.teacher.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.teacher.RequestBody();
        requestBody.setDomain(domain);
        requestBody.setTeacherProfileId(new ArrayList<>());

        TeacherRequest teacherRequest = new TeacherRequest();
        teacherRequest.setActionCode("ACTION_FILTER_TEACHER");
        teacherRequest.setRequestBody(requestBody);
        collectionPresenter.getTeacherCollection(teacherRequest);
    }

    /**
     * Sets up the tutor grid. A tap opens TutorDetailPageActivity with the tutor's id under the
     * "id" extra.
     */
    private void setRvTecherList() {
        teacherCollectionItemAdapter = new TeacherCollectionItemAdapter(context);
        rvPersonalTutor.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvPersonalTutor.setHasFixedSize(true);
        rvPersonalTutor.setAdapter(teacherCollectionItemAdapter);
        teacherCollectionItemAdapter.setIClickListener(new TeacherCollectionItemAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Content content) {
                Intent intent = new Intent(getActivity(), TutorDetailPageActivity.class);
                intent.putExtra("id", content.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Sets up the vertical list of collections. CollectionMainAdapter calls onLoadChapter for
     * every row it binds, and that call fills the row's own horizontal list of packages.
     */
    private void setRvCollectionList() {

        collectionMainAdapter = new CollectionMainAdapter(context);
        rvCollection.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.VERTICAL);
        rvCollection.setHasFixedSize(true);
        rvCollection.setAdapter(collectionMainAdapter);
        collectionMainAdapter.setIClickListener(new CollectionMainAdapter.CollectionItemClickListener() {

            @Override
            public void onClickAction(View view, com.talrolor.ayoblajar.data.network.model.collection.Content content) {


            }

            @Override
            public void onLoadChapter(SmartRecyclerView smartRecyclerView, com.talrolor.ayoblajar.data.network.model.collection.Content content, int position) {
                // A new sub-adapter is built on every bind. The collectionSubItemAdapter field
                // therefore always points at the adapter of the row bound most recently.
                collectionSubItemAdapter = new CollectionSubItemAdapter(context, position);
                collectionSubItemAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                    }
                });
                smartRecyclerView.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.HORIZONTAL);
                smartRecyclerView.setHasFixedSize(true);
                if (null != collectionSubItemAdapter) {
                    // A recycled row gets this row's adapter in place of the one it showed.
                    smartRecyclerView.setAdapter(collectionSubItemAdapter);

                    // Adds only the active packages. For example, a collection with three selected
                    // contents, one of them inactive, shows two cards. If the list is null, the
                    // new adapter stays empty.
                    if (content.getSelectedContents() != null) {
                        collectionSubItemAdapter.clearAll();
                        for (int i = 0; i < content.getSelectedContents().size(); i++) {
                            if (content.getSelectedContents().get(i).getActive()) {
                                collectionSubItemAdapter.addItem(content.getSelectedContents().get(i));
                            }
                        }
                    }
                    collectionSubItemAdapter.notifyDataSetChanged();
                }

                // Setting the listener after setAdapter is fine because taps can only happen after
                // the row is shown. A tap opens ProductDetailActivity with the package id under
                // the "packageId" extra.
                collectionSubItemAdapter.setIClickListener(new CollectionSubItemAdapter.CollectionItemClickListener() {
                    @Override
                    public void onClickAction(View view, SelectedContent content) {
                        startActivity(new Intent(context, ProductDetailActivity.class).putExtra("packageId", content.getId()));
                    }

                });
            }
        });
    }

    @Override
    public void showLoading() {
        // The null check stops a presenter call that arrives while the bar is unbound from
        // throwing.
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
    protected void setUp(View view) {
        // The host activity must be a FragmentActivity because of the cast on the next line.
        context = getActivity();
        this.dataManager = new AppDataManager((FragmentActivity) context);


        compositeDisposable = new CompositeDisposable();

        baseRepository = new BaseRepository();

        // Runs before the presenter is built from this data manager.
        this.dataManager.setBaseUrl();
        collectionPresenter = new CollectionPresenter<CollectionMvpView>(dataManager, compositeDisposable, baseRepository);
        // Attaching makes this fragment the view that receives the presenter's callbacks.
        collectionPresenter.onAttach(this);


        // All three adapters must exist before setListner runs, because the spinner's first
        // selection uses them at once.
        setRvCollectionList();
        setRvTecherList();
        setRvSmaSmpList();


        llTopMain.setBackground(MyUtil.getMultipleColorDrawableGradient(context));

        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        // Asks for both category groups early, so they are normally stored before the user picks
        // position 1 or 2.
        callLookupApi();

    }

    /**
     * Sends two separate lookups, one per key. Each response fills only the list it carries; see
     * onLookup.
     */
    private void callLookupApi() {
        LookupRequest lookupRequest = new LookupRequest();
        lookupRequest.setKey("COLLECTIONGROUPSSME");
        collectionPresenter.getlookUp(lookupRequest);

        LookupRequest lookupRequestA = new LookupRequest();
        lookupRequestA.setKey("COLLECTIONGROUPSSMA");
        collectionPresenter.getlookUp(lookupRequestA);

    }

    private void setRvSmaSmpList() {
        smasmpCollectionAdapter = new SmaSmpCollectionItemAdapter(context);
        rvSmp.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvSmp.setHasFixedSize(true);
        rvSmp.setAdapter(smasmpCollectionAdapter);
        smasmpCollectionAdapter.setIClickListener(new SmaSmpCollectionItemAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, SelectedContent content) {
                startActivity(new Intent(context, ProductDetailActivity.class).putExtra("packageId", content.getId()));
            }
        });
    }

    //All Collection
    private void callAllCollection() {

        // Asks for page 0 with 10 items, domain "Default" and empty keywords. Only this first page
        // is ever requested here.
        com.talrolor.ayoblajar.data.network.model.collection.RequestBody requestBody = new com.talrolor.ayoblajar.data.network.model.collection.RequestBody();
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
    public void onCollectionResponse(CollectionResponse collectionResponse) {
        // A null response, missing data or content, or an empty list leaves the adapter unchanged.
        // Only active collections are appended: ten items with two inactive give eight rows.
        if (null != collectionResponse && null != collectionResponse.getData()
                && null != collectionResponse.getData().getContent()
                && collectionResponse.getData().getContent().size() > 0) {
            for (int i = 0; i < collectionResponse.getData().getContent().size(); i++) {
                if (collectionResponse.getData().getContent().get(i).getActive()) {
                    collectionMainAdapter.addItem(collectionResponse.getData().getContent().get(i));
                }
            }
            collectionMainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTeacherResponse(TeacherResponse teacherResponse) {
        if (null != teacherResponse && null != teacherResponse.getData()
                && null != teacherResponse.getData().getContent()
                && teacherResponse.getData().getContent().size() > 0) {
            // Appends every tutor, with no active filter. Clearing happens in the spinner branch
            // before the request.
            teacherCollectionItemAdapter.addItems(teacherResponse.getData().getContent());
            teacherCollectionItemAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Category id lists from the lookup responses. Each stays null until onLookup stores it, and
     * the spinner checks for null before sending a package request.
     */
    private List<String> collectiongroupssmelist;
    private List<String> collectiongroupssmalist;

    @Override
    public void onLookup(LookupRequest responseLookup) {
        // A list is replaced only when the response carries it. This keeps the SME response from
        // wiping out the SMA list already stored, and the other way round.
        if (null != responseLookup) {
            if (null != responseLookup.getCOLLECTIONGROUPSSMA()) {
                collectiongroupssmalist = responseLookup.getCOLLECTIONGROUPSSMA();
            }
            if (null != responseLookup.getCOLLECTIONGROUPSSME()) {
                collectiongroupssmelist = responseLookup.getCOLLECTIONGROUPSSME();
            }
        }
    }

    @Override
    public void onSmaSmpCollectionResponse(SmaSmpCollectionResponse smaSmpCollectionResponse) {
        // Uses the same guards as onCollectionResponse. The packages are appended unfiltered to
        // the grid that positions 1 and 2 share.
        if (null != smaSmpCollectionResponse && null != smaSmpCollectionResponse.getData()
                && null != smaSmpCollectionResponse.getData().getContent()
                && smaSmpCollectionResponse.getData().getContent().size() > 0) {
            smasmpCollectionAdapter.addItems(smaSmpCollectionResponse.getData().getContent());
            smasmpCollectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSvodLookup(SvodLookupResponse svodLookupResponse) {

    }
    @Override
    public void onError(int resourceId) {

    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onToast(String message) {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void checkInternetConnection() {
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void openActivityOnTokenExpire() {
    }

    @Override
    public void onCollectionDetailResponse(SelectedPackageDetailResponse selectedPackageDetailResponse) {
    }

    @Override
    public void onGetAllCategoryResponse(GetAllCategoryResponse getAllCategoryResponse) {
    }

    @Override
    public void onPaymentDetailResponse(PaymentDetailResponse paymentDetailResponse) {
    }

    @Override
    public void onPaymentListResponse(List<PaymentModel> paymentModelList) {
    }

    @Override
    public void onPromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse) {
    }

    @Override
    public void onCreateOrderResponse(CreateOrderResponse createOrderResponse) {
    }

    @Override
    public void onCreatePaymentResponse(CreatePaymentResponse createPaymentResponse) {
    }

    @Override
    public void onDeletePromoCodeApplyResponse(PromoCodeApplyResponse promoCodeApplyResponse) {
    }

    @Override
    public void paymentInitResponse(PaymentInitResponse paymentInitResponse) {
    }
}
