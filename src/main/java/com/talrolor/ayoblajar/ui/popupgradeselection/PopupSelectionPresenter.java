/*
 * Loads subscription data and grade wishlists for the attached view through BaseRepository. Each
 * request shows loading, runs the repository observable on the io scheduler and delivers the
 * result on the Android main thread. The subscription is added to the shared CompositeDisposable,
 * so clearing that container cancels it along with the other requests. On success, loading is
 * hidden and the response is forwarded to a matching view callback. On failure, loading is hidden
 * and, for the subscription list only, onNosubcription is also called. A view must be attached
 * through onAttach first, because every method calls getMvpView() at once.
 */
package com.talrolor.ayoblajar.ui.popupgradeselection;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PopupSelectionPresenter<V extends PopupSelectionMvpView> extends BasePresenter<V>
        implements PopupSelectionMvpPresenter<V> {
    DataManager dataManager;
    BaseRepository baseRepository;

    public PopupSelectionPresenter(DataManager dataManager, CompositeDisposable mCompositeDisposable, BaseRepository baseRepository) {
        // The same data manager, disposable container and repository go to BasePresenter, which
        // backs getDataManager(), getCompositeDisposable() and getBaseRepository() used below.
        super(dataManager, mCompositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void getSubscriptionList() {
        getMvpView().showLoading();
        // A missing preference yields the empty-string default, so the repository then receives ""
        // as the user id rather than null.
        String mongoId = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // subscribeOn moves the network work off the main thread, and observeOn returns results to
        // it so the callbacks can touch views; adding the Disposable lets the owner cancel it.
        getCompositeDisposable().add(getBaseRepository().getSubscriptionList(mongoId, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<NewSubscriptionListResponse>() {
                               @Override
                               public void success(NewSubscriptionListResponse response) {
                                   PopupSelectionPresenter.this.getMvpView().hideLoading();
                                   PopupSelectionPresenter.this.getMvpView().onSubscriptionResponse(response);

                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError err) {
                                // Any RestError, not just an empty result, takes the view into its
                                // no-subscription state before the progress bar is hidden.
                                PopupSelectionPresenter.this.getMvpView().onNosubcription();
                                PopupSelectionPresenter.this.getMvpView().hideLoading();
                            }
                        }));

    }

    @Override
    public void findSubscriptionAllList(CollectionRequest collectionRequest) {
        getMvpView().showLoading();
        getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // The caller's CollectionRequest is passed through unchanged, so any filtering or user
        // scoping must already be set in it.
        getCompositeDisposable().add(getBaseRepository().findAllFilterSubscription(collectionRequest, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubscriptionResponse>() {
                               @Override
                               public void success(SubscriptionResponse response) {
                                   getMvpView().hideLoading();
                                   getMvpView().onSubscriptionListResponse(response);

                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError err) {
                                // Failure only hides loading, so no view callback fires and
                                // whatever list the view already shows stays in place.
                                getMvpView().hideLoading();
                            }
                        }));

    }

    @Override
    public void findSelectedGradeWishlist(SubmitGradeRequest collectionRequest) {
        getMvpView().showLoading();
        getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // The caller's SubmitGradeRequest is passed straight to the repository, and a successful
        // WishlistResponse goes to onWishListResponse.
        getCompositeDisposable().add(getBaseRepository().getSelectedGradeWishlist(collectionRequest, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<WishlistResponse>() {
                               @Override
                               public void success(WishlistResponse response) {
                                   getMvpView().hideLoading();
                                   getMvpView().onWishListResponse(response);

                               }
                           },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError err) {
                                // As with the filtered list, an error clears the progress bar and
                                // gives the view no other signal.
                                getMvpView().hideLoading();
                            }
                        }));

    }
}
