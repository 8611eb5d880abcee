/*
 * Serves the live-class view-all screen's three network requests, all along the same path: show
 * loading on the attached view, call a BaseRepository method on the io scheduler, and deliver the
 * outcome on the Android main thread. Each subscription is added to the presenter's
 * CompositeDisposable. Success hides loading and forwards the response to a view callback; failure
 * chooses between checkInternetConnection and a toast by error code, then hides loading. Call
 * requests only after onAttach, since each begins by calling methods on the view returned by
 * getMvpView().
 */
package com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class LiveClassViewAllPresenter<V extends LiveClassViewAllMvpView> extends BasePresenter<V>
        implements LiveClassViewAllMvpPresenter<V> {

    /**
     * Kept in fields as well as handed to BasePresenter; the request methods reach them through
     * getDataManager and getBaseRepository instead.
     */
    DataManager dataManager;
    BaseRepository baseRepository;


    /**
     * Instantiates a new live class view-all presenter.
     *
     */
    public LiveClassViewAllPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        // Adds no behaviour; attaching is left to BasePresenter.
        super.onAttach(mvpView);
    }

    @Override
    public void getBouquet(String bouquetlist) {
        // Loading is shown before subscribing and hidden again on both the success and the error
        // path.
        getMvpView().showLoading();
        // The stored PREF_KEY_MONGO_ID, or an empty string when none is saved, is sent to the
        // repository with the bouquet id.
        String mongoId = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");

        // subscribeOn moves the repository call onto the io scheduler and observeOn brings both
        // callbacks back to the main thread, where the view methods are called.
        getCompositeDisposable().add(getBaseRepository().getBouquetWithCannel(bouquetlist, mongoId, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new RestSuccessConsumer<SubjectListingResponse>() {
                            @Override
                            public void success(SubjectListingResponse object) {
                                // Loading is hidden before the response is handed over, so the
                                // view's handler runs with the indicator already gone.
                                getMvpView().hideLoading();

                                getMvpView().onSubjectListingResponse(object);
                            }

                        },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError restError) {

                                // Error codes are compared as strings: "410" or "430" calls
                                // checkInternetConnection with no toast, while any other code, say
                                // "500", shows the error's message as a toast.
                                if (restError.getError().getCode().equals("410") || restError.getError().getCode().equals("430")) {
                                    getMvpView().checkInternetConnection();
                                } else {
                                    getMvpView().onToast(restError.getError().getMessage());
                                }
                                // Placed after both branches so the indicator is cleared whichever
                                // message was shown.
                                getMvpView().hideLoading();
                            }
                        }));
    }


    @Override
    public void getLiveClassroomList(LiveClassroomRequest request) {
        // Same flow as getBouquet, but the request object goes to the repository as given, with no
        // stored id added.
        getMvpView().showLoading();

        getCompositeDisposable().add(getBaseRepository().getLiveClassroomList(request, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new RestSuccessConsumer<LiveClassroomResponse>() {
                            @Override
                            public void success(LiveClassroomResponse object) {
                                getMvpView().hideLoading();

                                getMvpView().onLiveClassroomResponse(object);
                            }

                        },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError restError) {

                                if (restError.getError().getCode().equals("410") || restError.getError().getCode().equals("430")) {
                                    getMvpView().checkInternetConnection();
                                } else {
                                    getMvpView().onToast(restError.getError().getMessage());
                                }
                                getMvpView().hideLoading();
                            }
                        }));
    }


    @Override
    public void getMediaDetail(PlayerServiceAuthReq req) {
        getMvpView().showLoading();
        getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        getCompositeDisposable().add(getBaseRepository().getPlayerServiceVideoDetail(req, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new RestSuccessConsumer<PlayerServiceAuthResponse>() {
                            @Override
                            public void success(PlayerServiceAuthResponse playerServiceAuthResponse) {
                                getMvpView().hideLoading();
                                // A response can arrive on the success path yet carry status -101;
                                // then only its message is shown in a dialog and
                                // onPlayerVideoDetailResponse is not called.
                                if (playerServiceAuthResponse.getStatusCode() == -101) {
                                    getMvpView().onDialog(playerServiceAuthResponse.getMessage().toString());
                                } else
                                    getMvpView().onPlayerVideoDetailResponse(playerServiceAuthResponse);

                            }
                        },
                        new RestErrorConsumer() {
                            @Override
                            public void error(RestError restError) {

                                // Same split as the other two requests: "410" or "430" asks the
                                // view to check connectivity, anything else is toasted.
                                if (restError.getError().getCode().equals("410") || restError.getError().getCode().equals("430")) {
                                    getMvpView().checkInternetConnection();
                                } else {
                                    getMvpView().onToast(restError.getError().getMessage());
                                }
                                getMvpView().hideLoading();
                            }
                        }));
    }
}
