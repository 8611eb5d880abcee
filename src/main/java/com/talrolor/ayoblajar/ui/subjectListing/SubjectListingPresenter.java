/*
 * Carries out the subject-listing screen's network requests and routes each result to the attached
 * view. Each public request method shows loading, asks BaseRepository for an observable, runs it
 * on the io scheduler and delivers the outcome on the Android main thread. Each subscription is
 * added to the CompositeDisposable from BasePresenter, so clearing that container cancels pending
 * calls. On success, loading is hidden and the response is passed on. On failure, codes 410 and
 * 430 lead to an internet-connection check and any other code to a message, after which loading is
 * hidden.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.banner.BannerRequest;
import com.talrolor.ayoblajar.data.network.model.banner.BannerResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.RequestBody;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.timeseries.TimeSeriesRequest;
import com.talrolor.ayoblajar.data.network.model.timeseries.TimeSeriesResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Inherits view attachment and the getDataManager, getCompositeDisposable and getBaseRepository
 * accessors from BasePresenter.
 */
public class SubjectListingPresenter<V extends SubjectListingMvpView> extends BasePresenter<V> implements SubjectListingMvpPresenter<V> {

    /**
     * These keep the same objects that were passed to the superclass constructor. The request
     * methods below read through the inherited getters, not through these fields.
     */
    DataManager dataManager;
    BaseRepository baseRepository;

    public SubjectListingPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository repository) {
        super(dataManager, compositeDisposable, repository);
        this.dataManager = dataManager;
        this.baseRepository = repository;
    }

    /**
     * Only delegates to BasePresenter. The view must be attached before any request method runs,
     * because each one calls getMvpView() straight away.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void getBouquet(String bouquetId) {
        // Loading is shown before the request is built. Each callback path below calls hideLoading
        // exactly once, so every call pairs one show with one hide.
        getMvpView().showLoading();

        // The stored user id, or an empty string if none is saved, is sent along with the bouquet
        // id. An empty id still goes to the repository unchanged.
        String userStr = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");

        // subscribeOn moves the repository work onto an io thread. observeOn brings both callbacks
        // back to the main thread, which they need because they touch the view.
        getCompositeDisposable().add(getBaseRepository().getBouquetWithCannel(bouquetId, userStr, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubjectListingResponse>() {
                    @Override
                    public void success(SubjectListingResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onSubjectListingResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        // Codes are compared as strings. An error with code "410" or "430"
                        // triggers checkInternetConnection, while a code such as "500" shows the
                        // error's own message as a toast.
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else
                            getMvpView().onToast(e.getError().getMessage());
                        // Runs after either branch, so the indicator is hidden whether the view
                        // reacts with a connection check or a toast.
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getSubscriptionList() {
        getMvpView().showLoading();

        // Both values fall back to an empty string when they are missing from shared preferences.
        String username = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        String domain = getDataManager().getSharedPreference().get("PREF_KEY_DOMAIN", "");

        RequestBody requestBody = new RequestBody();
        requestBody.setUsername(username);
        requestBody.setDomain(domain);

        NewSubscriptionListRequest newSubscriptionListRequest = new NewSubscriptionListRequest();
        newSubscriptionListRequest.setActionCode("ACTION_FIND_SUBSCRIPTION");
        newSubscriptionListRequest.setRequestBody(requestBody);

        getCompositeDisposable().add(getBaseRepository().getSubscriptionList(username, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<NewSubscriptionListResponse>() {
                    @Override
                    public void success(NewSubscriptionListResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onSubscriptionResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        // Unlike the other requests, a failure other than 410 or 430 is reported
                        // through onNoSubcription with the server message, not as a toast.
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else
                            getMvpView().onNoSubcription(e.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void findSelectedGradeWishlist(SubmitGradeRequest submitGradeRequest) {
        getMvpView().showLoading();

        String userStr = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");

        // The request object is passed on exactly as the caller built it; nothing in it is filled
        // in here.
        getCompositeDisposable().add(getBaseRepository().getSelectedGradeWishlist(submitGradeRequest, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<WishlistResponse>() {
                    @Override
                    public void success(WishlistResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onWishListResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else
                            getMvpView().onToast(e.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }


    @Override
    public void getTimeSeriesDetail(TimeSeriesRequest timeSeriesRequest) {
        getMvpView().showLoading();

        String userStr = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");

        // Overwrites any user id the caller set on the request with the stored one, or with an
        // empty string. This changes the caller's own object before it is sent.
        timeSeriesRequest.setUserId(userStr);
        getCompositeDisposable().add(getBaseRepository().getTimeSeriesDetail(timeSeriesRequest, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<List<TimeSeriesResponse>>() {
                    @Override
                    public void success(List<TimeSeriesResponse> response) {
                        getMvpView().hideLoading();
                        getMvpView().onTimeSeriesResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else
                            getMvpView().onToast(e.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getLiveClassroomList(LiveClassroomRequest liveClassroomRequest) {
        // No shared-preference value is read here; the caller's request goes to the repository as
        // it is.
        getMvpView().showLoading();

        getCompositeDisposable().add(getBaseRepository().getLiveClassroomList(liveClassroomRequest, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<LiveClassroomResponse>() {
                    @Override
                    public void success(LiveClassroomResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onLiveClassroomResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else
                            getMvpView().onToast(e.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getMediaDetail(PlayerServiceAuthReq playerServiceAuthReq) {
        getMvpView().showLoading();

        String userName = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");

        getCompositeDisposable().add(getBaseRepository().getPlayerServiceVideoDetail(playerServiceAuthReq, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PlayerServiceAuthResponse>() {
                    @Override
                    public void success(PlayerServiceAuthResponse response) {
                        // Loading is hidden before the status check, so it is already off in both
                        // the dialog case and the player-detail case.
                        getMvpView().hideLoading();
                        // status -101 carries a message to show in a dialog instead of media details
                        if (response.getStatusCode().intValue() == -101)
                            getMvpView().onDialog(response.getMessage().toString());
                        else
                            getMvpView().onPlayerVideoDetailResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else
                            getMvpView().onToast(e.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getBannerList(BannerRequest bannerRequest) {
        getMvpView().showLoading();
        String userStr = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");

        // Follows the same flow as the other requests: the banner response is handed to
        // onBannerResponse unchanged, and errors are mapped by code.
        getCompositeDisposable().add(getBaseRepository().getBannerList(bannerRequest, getDataManager()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<BannerResponse>() {
                    @Override
                    public void success(BannerResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onBannerResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else
                            getMvpView().onToast(e.getError().getMessage());
                        // In every error callback, hideLoading comes last, after the view has been
                        // told what went wrong. In the success callbacks it comes first.
                        getMvpView().hideLoading();
                    }
                }));
    }
}
