/*
 * A bottom sheet from which the user picks a subscription item from three lists: the contents of
 * their active subscriptions, the catalogue of other subscriptions to explore, and their wishlist.
 * onCreateView binds the views, then setUp builds the data manager, disposable and presenter,
 * wires the adapters and requests the user's subscriptions and wishlist. onSubscriptionResponse
 * and onNosubcription each go on to request the catalogue, and onSubscriptionListResponse fills
 * the explore list. gradeIdList keeps already-subscribed items out of that list, while
 * wishListIdList and exploreItemList keep favourite flags correct in whichever order the wishlist
 * and catalogue arrive. Any tap passes the item's name, id and type to CustomInterface and
 * dismisses the sheet.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.channel.Content;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;
import com.talrolor.ayoblajar.data.network.model.subscription.Subscription;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.RequestBody;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.SuperContent;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.collection.NewCollectionFragment;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;
import com.talrolor.ayoblajar.ui.subjectlanding.SubjectListBottomSheetAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GradeSelectionPopupBottomSheetDialogFragment extends BottomSheetDialogFragment implements PopupSelectionMvpView {
    public static final String TAG = "GradeSelectionPopupSelectionBottomDialog";
    /**
     * Receives every selection; it is used without a null check, so setIClickListener must be
     * called before the user can tap.
     */
    CustomInterface customInterface;
    /**
     * The presenter and the three fields below stay null until setUp runs from onCreateView.
     */
    PopupSelectionPresenter<PopupSelectionMvpView> popupSelectionPresenter = null;
    public DataManager dataManager = null;
    public CompositeDisposable compositeDisposable = null;
    public BaseRepository baseRepository = null;
    private Context context = null;
    @BindView(R.id.btn_subscribe_packages)
    AppCompatButton btnSubscribePackages;
    @BindView(R.id.lbl_my_subscription_not_available)
    AppCompatTextView lblMySubscriptionMsg;
    @BindView(R.id.lbl_my_wishlist)
    AppCompatTextView lblMyWishlist;
    @BindView(R.id.rv_my_subscription)
    SmartRecyclerView rvMySubscription;
    @BindView(R.id.rv_explore_subscription)
    SmartRecyclerView rvExploreSubscription;
    @BindView(R.id.rv_my_wishlist)
    SmartRecyclerView rvMyWishlist;
    @BindView(R.id.lbl_my_subscription)
    AppCompatTextView lblMySubscription;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private Typeface mrTypeface;
    /**
     * Collects the contents of every non-expired subscription; it grows with each
     * onSubscriptionResponse call and nothing here clears it.
     */
    List<Content> gradeList = new ArrayList<>();
    /**
     * Ids of gradeList; onSubscriptionListResponse uses them to keep items the user already has
     * out of the explore list.
     */
    private List<String> gradeIdList = new ArrayList<>();
    private ExploreSubscriptionAdapter exploreSubscriptionAdapter;
    private MySubscriptionAdapter mySubscriptionAdapter;
    private SubjectListBottomSheetAdapter subjectListBottomSheetAdapter;
    private MyWishlistAdapter myWishlistAdapter;
    private String subjectId, subjectName, gradeId, userMobileNumber;
    /**
     * Ids from the latest wishlist response, replaced as a whole each time one arrives.
     */
    private final List<String> wishListIdList = new ArrayList<>();
    /**
     * Mirror of the explore items so their favourite flags can be recomputed when the wishlist
     * arrives after the catalogue.
     */
    private final List<Subscription> exploreItemList = new ArrayList<>();

    public void setIClickListener(CustomInterface customInterface) {
        this.customInterface = customInterface;
    }

    public static GradeSelectionPopupBottomSheetDialogFragment newInstance(List<Channel> channelList) {
        GradeSelectionPopupBottomSheetDialogFragment fragment = new GradeSelectionPopupBottomSheetDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, for the frame style and bottom
        // sheet theme to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.popup_selection, container, false);
        // Views must be bound before setUp, which configures the recycler views; setUp also
        // assigns context, which setRvWishList passes to its adapter.
        ButterKnife.bind(GradeSelectionPopupBottomSheetDialogFragment.this, rootView);
        setUp(rootView);
        setListner();
        setRvWishList();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are dropped so no response reaches views that are gone.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * Case-insensitive linear search; null entries are skipped and a null id matches nothing. For
     * example, with ["G1"] stored, "g1" gives true.
     */
    private boolean isWished(String id) {
        for (String wishedId : wishListIdList) {
            if (wishedId != null && wishedId.equalsIgnoreCase(id))
                return true;
        }
        return false;
    }

    private void setUp(View rootView) {
        context = getActivity();
        dataManager = new AppDataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        baseRepository = new BaseRepository();
        dataManager.setBaseUrl();
        popupSelectionPresenter = new PopupSelectionPresenter<>(dataManager, compositeDisposable, baseRepository);
        popupSelectionPresenter.onAttach(this);
        setRvMySubscription();
        // The user mobile number becomes the wishlist request's user id; an empty string is used
        // when none was saved.
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
        gradeId = dataManager.getSharedPreference().get("grade", "");
        // The subscription request is sent before the wishlist request, but the wishlist handling
        // does not depend on which reply comes first.
        popupSelectionPresenter.getSubscriptionList();
        // Asks for the wishlist with no contents, only the user id and the ACTION_GET_WISHLIST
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
        // The host is cast to HomePageActivity, so another host throws ClassCastException, and a
        // detached fragment fails requireNonNull.
        btnSubscribePackages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //This Will navigate user to subscription plans when the user has not subscribed to any packages
                ((HomePageActivity) Objects.requireNonNull(getActivity())).bottomNavigation.setSelectedItemId(R.id.navigation_subscribe);
                ((HomePageActivity) Objects.requireNonNull(getActivity())).openFragment(NewCollectionFragment.newInstance(null));
                dismiss();
            }
        });
    }

    private void setRvWishList() {
        myWishlistAdapter = new MyWishlistAdapter(context);
        rvMyWishlist.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        // Fixed size means content changes do not make the recycler view remeasure itself.
        rvMyWishlist.setHasFixedSize(true);
        rvMyWishlist.setAdapter(myWishlistAdapter);
        myWishlistAdapter.setIClickListener(new MyWishlistAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, com.talrolor.ayoblajar.data.network.model.wishlist.Content content) {
                // Wishlist taps forward the item's own type unchanged, then close the sheet.
                customInterface.callbackMethod(content.getName(), content.getId(), content.getType());
                dismiss();
            }
        });
    }

    private void setRvMySubscription() {
        mySubscriptionAdapter = new MySubscriptionAdapter(context);
        rvMySubscription.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvMySubscription.setHasFixedSize(true);
        rvMySubscription.setAdapter(mySubscriptionAdapter);
        rvMySubscription.setNestedScrollingEnabled(true);
        mySubscriptionAdapter.setIClickListener(new MySubscriptionAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Content content) {
                // Marks by id only the tapped item as selected. For example, tapping B in A, B, C
                // leaves B true and A and C false. content.getId() must not be null here.
                for (int x = 0; x < mySubscriptionAdapter.getDataList().size(); x++) {
                    if (content.getId().equals(mySubscriptionAdapter.getDataList().get(x).getId())) {
                        mySubscriptionAdapter.getDataList().get(x).setSelected(true);
                    } else {
                        mySubscriptionAdapter.getDataList().get(x).setSelected(false);
                    }
                }
                customInterface.callbackMethod(content.getName(), content.getId(), content.getType());
                dismiss();
            }
        });

        // The explore list is set up together with the my-subscription list, so both adapters
        // exist before setUp sends any request.
        exploreSubscriptionAdapter = new ExploreSubscriptionAdapter(context);
        rvExploreSubscription.setRecyclerViewType(SmartRecyclerView.RecyclerViewType.GRID);
        rvExploreSubscription.setHasFixedSize(true);
        rvExploreSubscription.setAdapter(exploreSubscriptionAdapter);
        rvExploreSubscription.setNestedScrollingEnabled(true);
        exploreSubscriptionAdapter.setIClickListener(new ExploreSubscriptionAdapter.CollectionItemClickListener() {
            @Override
            public void onClickAction(View view, Subscription content) {
                callBackGradeSelection(content);
            }
        });
    }

    // Passes the selected subscription to the callback and closes the sheet
    private void callBackGradeSelection(Subscription content) {
        // The type falls back to an empty string when the content type or its name is missing, so
        // the callback never gets a null type.
        String type = "";
        if (content.getContentType() != null && content.getContentType().getName() != null)
            type = content.getContentType().getName();
        customInterface.callbackMethod(content.getName(), content.getId(), type);
        dismiss();
    }

    @Override
    public void showLoading() {
        // progressBar is null before the views are bound, so this check lets loading calls arrive
        // at any time.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSubscriptionResponse(NewSubscriptionListResponse newSubscriptionListResponse) {
        //This Block is used to set MySubscription Items
        if (newSubscriptionListResponse != null && newSubscriptionListResponse.getData() != null
                && newSubscriptionListResponse.getData().getContent() != null
                && newSubscriptionListResponse.getData().getContent().size() > 0) {
            // Expired subscriptions and those without contents are skipped. For example, an
            // expired one holding [G1] and an active one holding [G2, G3] give gradeList and
            // gradeIdList [G2, G3].
            for (com.talrolor.ayoblajar.data.network.model.newsubscription.Content content : newSubscriptionListResponse.getData().getContent()) {
                if (!content.isExpired() && content.getContents() != null) {
                    gradeList.addAll(content.getContents());
                }
            }
            for (Content content : gradeList) {
                gradeIdList.add(content.getId());
            }
            // The adapter is cleared before the whole accumulated gradeList is added, so repeated
            // responses do not duplicate rows.
            mySubscriptionAdapter.clearAll();
            // No active contents hides the list and label and shows the message, the subscribe
            // button and the wishlist instead.
            if (gradeList.size() > 0) {
                setMySubscriptionVisibility(View.VISIBLE, View.GONE);
            } else {
                setMySubscriptionVisibility(View.GONE, View.VISIBLE);
            }

            mySubscriptionAdapter.addItems(gradeList);
            mySubscriptionAdapter.notifyDataSetChanged();
        } else {
            setMySubscriptionVisibility(View.GONE, View.VISIBLE);
        }

        //This Block is used To Set Explore Subscription Items
        com.talrolor.ayoblajar.data.network.model.collection.RequestBody collectionRequestBody = new com.talrolor.ayoblajar.data.network.model.collection.RequestBody();
        collectionRequestBody.setDomain("Default");
        collectionRequestBody.setKeywords("");
        collectionRequestBody.setPage(0);
        collectionRequestBody.setActive(true);
        collectionRequestBody.setSortBy("listingPriority");
        CollectionRequest collectionRequest = new CollectionRequest();
        collectionRequest.setActionCode("ACTION_FIND_BOUQUET");
        collectionRequest.setRequestBody(collectionRequestBody);
        popupSelectionPresenter.findSubscriptionAllList(collectionRequest);
    }

    /**
     * The first argument applies to the list and its label, the second to the message and the
     * button. For example, VISIBLE, GONE shows the list and hides the message. The wishlist
     * follows the message.
     */
    private void setMySubscriptionVisibility(int visibility, int gone) {
        rvMySubscription.setVisibility(visibility);
        lblMySubscription.setVisibility(visibility);
        rvMyWishlist.setVisibility(gone);
        lblMyWishlist.setVisibility(gone);
        lblMySubscriptionMsg.setVisibility(gone);
        btnSubscribePackages.setVisibility(gone);
    }

    @Override
    public void onNosubcription() {
        // Sends the same catalogue request as the end of onSubscriptionResponse but leaves the
        // visibility of the my-subscription views unchanged.
        com.talrolor.ayoblajar.data.network.model.collection.RequestBody collectionRequestBody = new com.talrolor.ayoblajar.data.network.model.collection.RequestBody();
        collectionRequestBody.setDomain("Default");
        collectionRequestBody.setKeywords("");
        collectionRequestBody.setPage(0);
        collectionRequestBody.setActive(true);
        collectionRequestBody.setSortBy("listingPriority");
        CollectionRequest collectionRequest = new CollectionRequest();
        collectionRequest.setActionCode("ACTION_FIND_BOUQUET");
        collectionRequest.setRequestBody(collectionRequestBody);
        popupSelectionPresenter.findSubscriptionAllList(collectionRequest);
    }

    @Override
    public void onSubscriptionListResponse(SubscriptionResponse subscriptionListResponse) {
        List<Subscription> subscriptionList = new ArrayList<>();
        List<Subscription> exploreSubscriptionList = new ArrayList<>();
        if (subscriptionListResponse != null
                && subscriptionListResponse.getData() != null
                && subscriptionListResponse.getData().getSubscriptions() != null
                && subscriptionListResponse.getData().getSubscriptions().size() > 0) {

            subscriptionList = subscriptionListResponse.getData().getSubscriptions();
            // Skips items the user already has and repeats that Subscription's equals finds.
            // Favourite flags are set only if the wishlist has arrived; otherwise
            // onWishListResponse sets them later. For example, catalogue [S1, S2, S3], gradeIdList
            // [S2] and wishlist [s3] give [S1, S3] with S3 a favourite.
            for (int x = 0; x < subscriptionList.size(); x++) {
                if (!gradeIdList.contains(subscriptionList.get(x).getId()) && !exploreSubscriptionList.contains(subscriptionList.get(x))) {
                    if (!wishListIdList.isEmpty())
                        subscriptionList.get(x).setFavourite(isWished(subscriptionList.get(x).getId()));
                    exploreSubscriptionList.add(subscriptionList.get(x));
                }
            }
            // addItems appends, and exploreItemList gets the same items so a later wishlist can
            // reflag them.
            exploreSubscriptionAdapter.addItems(exploreSubscriptionList);
            exploreItemList.addAll(exploreSubscriptionList);
            exploreSubscriptionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onWishListResponse(WishlistResponse wishlistResponse) {
        // Only the first super content's contents are read; an empty or missing wishlist leaves
        // every list and flag as it was.
        if (wishlistResponse != null && wishlistResponse.getData() != null && wishlistResponse.getData().getSuperContents() != null && wishlistResponse.getData().getSuperContents().size() > 0
                && wishlistResponse.getData().getSuperContents().get(0) != null
                && wishlistResponse.getData().getSuperContents().get(0).getContents() != null
                && wishlistResponse.getData().getSuperContents().get(0).getContents().size() > 0) {
            myWishlistAdapter.addItems(wishlistResponse.getData().getSuperContents().get(0).getContents());
            myWishlistAdapter.notifyDataSetChanged();
            // Every wishlist item's id is used to flag the favourites in the explore list, whether
            // this response arrives before or after onSubscriptionListResponse.
            wishListIdList.clear();
            for (com.talrolor.ayoblajar.data.network.model.wishlist.Content content : wishlistResponse.getData().getSuperContents().get(0).getContents()) {
                wishListIdList.add(content.getId());
            }
            // Each explore item is reflagged, so items no longer on the wishlist are set back to
            // not favourite.
            for (Subscription subscription : exploreItemList) {
                subscription.setFavourite(isWished(subscription.getId()));
            }
            exploreSubscriptionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public FirebaseAnalytics getFireBaseAnalytics() {
        return null;
    }


    @Override
    public void onError(int idResId) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onToast(String message) {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    /**
     * Interface for Click Action
     */
    public interface CustomInterface {
        /**
         * Called with the chosen item's name, id and type string, in that order, from each of the
         * three lists.
         */
        void callbackMethod(String channelName, String channelId, String subscribedOnFlag);
    }
}
