/*
 * Lets the user pick one content item from three lists (their current subscriptions, other
 * bouquets to explore, and a wishlist) and returns the choice to the activity that started it.
 * setUp builds the data manager, a disposable container and a repository, hands them to the
 * presenter, then asks for the user's subscriptions and wishlist; the presenter answers through
 * the view callbacks. The subscription answer, or the no-subscription callback, triggers the
 * bouquet request, whose results are filtered against the subscribed ids. A tap in any list puts
 * name, id and type into the start intent, sets result code 1 and finishes.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.channel.Content;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.RequestBody;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.SuperContent;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BaseActivity;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class PopupSelectionActivity extends BaseActivity implements PopupSelectionMvpView {

    public static final String TAG = "PopupSelection";
    @BindView(R.id.lbl_my_subscription)
    AppCompatTextView lblMySubscriptionMsg;
    @BindView(R.id.lbl_my_wishlist)
    AppCompatTextView lblMyWishlist;
    @BindView(R.id.rv_my_subscription)
    SmartRecyclerView rvMySubscription;
    @BindView(R.id.rv_explore_subscription)
    SmartRecyclerView rvExploreSubscription;
    @BindView(R.id.rv_my_wishlist)
    SmartRecyclerView rvMyWishlist;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Created in setUp; every request and callback in this activity goes through it, so nothing
     * may use it before setUp has run.
     */
    PopupSelectionPresenter<PopupSelectionMvpView> popupSelectionPresenter = null;
    private Typeface mrTypeface;
    private MySubscriptionAdapter mySubscriptionAdapter;
    private ExploreSubscriptionAdapter exploreSubscriptionAdapter;
    private MyWishlistAdapter myWishlistAdapter;
    private String userMobileNumber;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    /**
     * Collects the items of every unexpired subscription, and gradeIdList collects their ids; both
     * are only appended to, and the id list decides which bouquets are left out of the explore
     * list.
     */
    List<Content> gradeList = new ArrayList<>();
    private String gradeId, subjectId, subjectName;
    private List<String> gradeIdList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock is skipped on Android 8.0 (API level 26) only; on every other level
        // the screen stays portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_selection);


        // Views must be bound before setUp, because setUp attaches adapters to the recycler views
        // and the presenter's callbacks write into them.
        ButterKnife.bind(this);
        setUp();
        setListner();

        // onWishListResponse fills the adapter made here, so it has to exist before the wishlist
        // answer is delivered.
        setRvWishList();

    }

    @Override
    protected void onDestroy() {
        // Disposes the container that was handed to the presenter, so requests it holds stop
        // before the activity goes away; the field starts null and is only set in setUp.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void setRvWishList() {
        myWishlistAdapter = new MyWishlistAdapter(context);
        rvMyWishlist.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvMyWishlist.setHasFixedSize(true);
        rvMyWishlist.setAdapter(myWishlistAdapter);

        myWishlistAdapter.setIClickListener(new MyWishlistAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, com.talrolor.ayoblajar.data.network.model.wishlist.Content object) {
                // The extras are added to the intent that started this activity and that same
                // intent is returned, so any extras the caller sent come back with the choice.
                Intent in = getIntent();
                in.putExtra("name", object.getName());
                in.putExtra("id", object.getId());
                in.putExtra("type", object.getType());
                // The caller sees result code 1 for every list; only the extras tell which item
                // was chosen.
                setResult(1, in);
                finish();
            }
        });
    }

    private void setRvMySubscription() {

        mySubscriptionAdapter = new MySubscriptionAdapter(context);
        rvMySubscription.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvMySubscription.setHasFixedSize(true);
        rvMySubscription.setAdapter(mySubscriptionAdapter);

        mySubscriptionAdapter.setIClickListener(new MySubscriptionAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Content object) {

                // Marks only the tapped id as selected and clears the flag on the others; ids are
                // compared with equals on the tapped item's id, so a null id there throws.
                for (int i = 0; i < mySubscriptionAdapter.getDataList().size(); i++) {
                    if (object.getId().equals(mySubscriptionAdapter.getDataList().get(i).getId())) {

                        mySubscriptionAdapter.getDataList().get(i).setSelected(true);

                    } else {
                        mySubscriptionAdapter.getDataList().get(i).setSelected(false);
                    }
                }

                Intent in = getIntent();
                in.putExtra("name", object.getName());
                in.putExtra("id", object.getId());
                in.putExtra("type", object.getType());
                setResult(1, in);
                finish();
            }

        });

        exploreSubscriptionAdapter = new ExploreSubscriptionAdapter(context);
        rvExploreSubscription.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvExploreSubscription.setHasFixedSize(true);
        rvExploreSubscription.setAdapter(exploreSubscriptionAdapter);

        exploreSubscriptionAdapter.setIClickListener(new ExploreSubscriptionAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Subscription object) {

                Intent in = getIntent();
                in.putExtra("name", object.getName());
                in.putExtra("id", object.getId());

                // The type extra is added only when the bouquet has a content type with a name;
                // otherwise the caller gets no type unless its own intent already held one.
                if (object.getContentType() != null && object.getContentType().getName() != null) {
                    in.putExtra("type", object.getContentType().getName());
                }
                setResult(1, in);
                finish();


            }

        });

    }


    @Override
    public void showLoading() {
        // The null check covers calls that arrive while the progress bar is not bound.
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
    protected void setUp() {
        context = PopupSelectionActivity.this;
        dataManager = new AppDataManager(this);
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        popupSelectionPresenter = new PopupSelectionPresenter<>(dataManager, compositeDisposable, baseRepository);
        popupSelectionPresenter.onAttach(PopupSelectionActivity.this);


        // Adapters for the subscription and explore lists must exist before the subscription
        // request below, because its callbacks fill them.
        setRvMySubscription();
        // Missing preferences give empty strings, so the wishlist request then carries an empty
        // user id.
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        gradeId = dataManager.getSharedPreference().get("grade", "");
        popupSelectionPresenter.getSubscriptionList();

        // Wishlist request: no contents, the user's mobile number as user id, and the wishlist
        // action code.
        RequestBody requestBody = new RequestBody();
        requestBody.setContents(null);
        requestBody.setUserId(userMobileNumber);
        SubmitGradeRequest submitGradeRequest = new SubmitGradeRequest();
        submitGradeRequest.setActionCode("ACTION_GET_WISHLIST");
        submitGradeRequest.setRequestBody(requestBody);
        popupSelectionPresenter.findSelectedGradeWishlist(submitGradeRequest);

    }

    private void setListner() {


    }


    /**
     * Reports no connection on every call; the view hooks below do nothing, and
     * getFireBaseAnalytics returns null.
     */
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

    @Override
    public void onToast(String message) {

    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }

    @Override
    public void onSubscriptionResponse(NewSubscriptionListResponse response) {
        // The subscription list is used only when every level of the response is present and
        // non-empty; otherwise the wishlist and both labels are shown in place of the subscription
        // list.
        if (response != null &&
                response.getData() != null &&
                response.getData().getContent() != null &&
                response.getData().getContent().size() > 0) {
            for (com.talrolor.ayoblajar.data.network.model.newsubscription.Content content : response.getData().getContent()) {
                // Expired subscriptions add nothing; each unexpired one adds all its content
                // items. For example, subscriptions with 3 and 2 items, the second expired, give 3
                // labels.
                if (!content.isExpired()) {
                    gradeList.addAll(content.getContents());
                }

            }
            // The ids recorded here are what onSubscriptionListResponse filters against, which is
            // why the bouquet request is only sent after this loop.
            for (Content content : gradeList) {
                gradeIdList.add(content.getId());
            }
            // clearAll empties the adapter before the whole collected list is added.
            mySubscriptionAdapter.clearAll();
            mySubscriptionAdapter.addItems(gradeList);
            mySubscriptionAdapter.notifyDataSetChanged();
            rvMySubscription.setVisibility(View.VISIBLE);
            rvMyWishlist.setVisibility(View.GONE);
            lblMyWishlist.setVisibility(View.GONE);
            lblMySubscriptionMsg.setVisibility(View.GONE);
        } else {
            rvMyWishlist.setVisibility(View.VISIBLE);
            lblMyWishlist.setVisibility(View.VISIBLE);
            lblMySubscriptionMsg.setVisibility(View.VISIBLE);
            rvMySubscription.setVisibility(View.GONE);
        }
        // Both branches end by asking for all bouquets: domain Default, no keywords, first page,
        // active only, sorted by listingPriority.
        com.talrolor.ayoblajar.data.network.model.collection.RequestBody requestBody =
                new com.talrolor.ayoblajar.data.network.model.collection.RequestBody();
        requestBody.setDomain("Default");
        requestBody.setKeywords("");
        requestBody.setPage(0);
        requestBody.setActive(true);
        requestBody.setSortBy("listingPriority");

        CollectionRequest bottomTabRequest = new CollectionRequest();
        bottomTabRequest.setActionCode("ACTION_FIND_BOUQUET");
        bottomTabRequest.setRequestBody(requestBody);
        popupSelectionPresenter.findSubscriptionAllList(bottomTabRequest);
    }

    @Override
    public void onNosubcription() {
        ////For Subscription List not available so all other list
        com.talrolor.ayoblajar.data.network.model.collection.RequestBody requestBody =
                new com.talrolor.ayoblajar.data.network.model.collection.RequestBody();
        requestBody.setDomain("Default");
        requestBody.setKeywords("");
        requestBody.setPage(0);
        requestBody.setActive(true);
        requestBody.setSortBy("listingPriority");

        CollectionRequest bottomTabRequest = new CollectionRequest();
        bottomTabRequest.setActionCode("ACTION_FIND_BOUQUET");
        bottomTabRequest.setRequestBody(requestBody);
        popupSelectionPresenter.findSubscriptionAllList(bottomTabRequest);
    }

    @Override
    public void onSubscriptionListResponse(SubscriptionResponse response) {
        ////show all subscription which is not in mygrade
        List<Subscription> subscriptionList = new ArrayList<>();
        List<Subscription> checkSubscriptionList = new ArrayList<>();
        if (response != null &&
                response.getData() != null &&
                response.getData().getSubscriptions() != null &&
                response.getData().getSubscriptions().size() > 0) {

            subscriptionList = response.getData().getSubscriptions();

            // Keeps a bouquet only if its id is not among the subscribed ids and an equal entry is
            // not already kept; for example, subscribed ids [g1] and bouquets with ids g1, g2, g3
            // leave g2 and g3. The repeat check relies on Subscription.equals.
            for (int i = 0; i < subscriptionList.size(); i++) {
                if (!gradeIdList.contains(subscriptionList.get(i).getId()) && !checkSubscriptionList.contains(subscriptionList.get(i)))
                    checkSubscriptionList.add(subscriptionList.get(i));
            }

            // Items are appended without clearing, so each response adds to what the explore list
            // already shows.
            exploreSubscriptionAdapter.addItems(checkSubscriptionList);
            exploreSubscriptionAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onWishListResponse(WishlistResponse response) {
        // Only the first super-content's items are shown and later entries are ignored; a missing
        // or empty level leaves the wishlist unchanged.
        if (response != null &&
                response.getData() != null &&
                response.getData().getSuperContents() != null &&
                response.getData().getSuperContents().size() > 0 &&
                response.getData().getSuperContents().get(0) != null &&
                response.getData().getSuperContents().get(0).getContents() != null &&
                response.getData().getSuperContents().get(0).getContents().size() > 0
        ) {
            myWishlistAdapter.addItems(response.getData().getSuperContents().get(0).getContents());
            myWishlistAdapter.notifyDataSetChanged();
        }
    }


}
