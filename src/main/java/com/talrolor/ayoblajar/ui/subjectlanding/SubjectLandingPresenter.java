/*
 * Runs the subject landing screen's network requests and passes each result or failure to the
 * attached view. Every public method follows the same path: it shows loading, builds an RxJava
 * call from BaseRepository with the DataManager, subscribes on the io scheduler, observes on the
 * Android main thread, and adds the subscription to the shared CompositeDisposable. The success
 * handler hides loading and hands the response to one view callback; three of the methods first
 * divert status code -101 to a message. The error handler routes codes "410" and "430" to
 * checkInternetConnection and sends every other code to a toast. getMvpView().showLoading() runs
 * before each request is built, so the view must already be attached.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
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

public class SubjectLandingPresenter<V extends SubjectLandingMvpView> extends BasePresenter<V>
        implements SubjectLandingMvpPresenter<V> {
    /**
     * References passed to the constructor and also handed to the superclass. The request methods
     * reach them through getDataManager and getBaseRepository.
     */
    DataManager dataManager;
    BaseRepository baseRepository;

    public SubjectLandingPresenter(DataManager dataManager, CompositeDisposable disposable,
                                   BaseRepository baseRepository) {
        super(dataManager, disposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void getChannel(String url) {
        // Loading is shown before subscribing and hidden on both the success path and the error
        // path, so the indicator is off once the call completes.
        getMvpView().showLoading();
        // Reads the user id stored in shared preferences under PREF_KEY_MONGO_ID, with an empty
        // string as the default, and sends it to the repository together with the URL.
        String prefUserId = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // subscribeOn(io) moves the repository call off the main thread, and observeOn(mainThread)
        // is needed because both handlers touch the view. Adding the subscription to the composite
        // disposable lets it be disposed together with the presenter's other calls, which also
        // stops its handlers from running.
        getCompositeDisposable().add(getBaseRepository().getChannelWithTopic(url, prefUserId, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<ChannelResponse>() {
                    @Override
                    public void success(ChannelResponse channelResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onChannelResponse(channelResponse);

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        // String codes "410" and "430" trigger checkInternetConnection with no
                        // toast, and any other code shows the server's message. The same rule is
                        // repeated in all six error handlers, so a change to it must be made in
                        // each one.
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(e.getError().getMessage());
                        }
                        // In the error handler hideLoading comes after the dispatch, while the
                        // success handlers call it first. Either way the indicator is off when the
                        // handler returns.
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getLiveClassroomList(LiveClassroomRequest liveClassroomRequest) {
        getMvpView().showLoading();
        // Unlike getChannel, no user id is read here. The request object alone goes to the
        // repository, and the response is passed on without any status check.
        getCompositeDisposable().add(getBaseRepository().getLiveClassroomList(liveClassroomRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<LiveClassroomResponse>() {
                    @Override
                    public void success(LiveClassroomResponse liveClassroomResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onLiveClassroomResponse(liveClassroomResponse);

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(e.getError().getMessage());
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getMediaDetail(PlayerServiceAuthReq videoDetailRequest) {
        getMvpView().showLoading();
        getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        getCompositeDisposable().add(getBaseRepository().getPlayerServiceVideoDetail(videoDetailRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<PlayerServiceAuthResponse>() {
                    @Override
                    public void success(PlayerServiceAuthResponse videoDetailResponse) {
                        getMvpView().hideLoading();
                        // A -101 status code shows a dialog with the response message and skips
                        // the detail callback. Any other code, for example 200 or 0, goes to
                        // onPlayerVideoDetailResponse.
                        if (videoDetailResponse.getStatusCode() == -101) {
                            getMvpView().onDialog(videoDetailResponse.getMessage().toString());
                        } else
                            getMvpView().onPlayerVideoDetailResponse(videoDetailResponse);

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(e.getError().getMessage());
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getBouquet(String videoUrl) {
        getMvpView().showLoading();
        // Uses the same user id lookup as getChannel. The argument is sent as the URL together
        // with the user id, and the response reaches onSubjectListingResponse without a status
        // check.
        String prefUserId = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        getCompositeDisposable().add(getBaseRepository().getBouquetWithCannel(videoUrl, prefUserId,
                getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubjectListingResponse>() {
                    @Override
                    public void success(SubjectListingResponse subjectListingResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onSubjectListingResponse(subjectListingResponse);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(e.getError().getMessage());
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void findCertificateTest(CertificateTestParams videoDetailRequest) {
        getMvpView().showLoading();
        String userId = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // The user id is written into the caller's request body before the call. The passed
        // CertificateTestParams is therefore changed in place, and any user id already set there
        // is replaced.
        videoDetailRequest.getRequestBody().setUserId(userId);
        getCompositeDisposable().add(getBaseRepository().findCertificateTest(videoDetailRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CertificateTestResponse>() {
                    @Override
                    public void success(CertificateTestResponse certificateTestResponse) {
                        getMvpView().hideLoading();
                        // Here -101 shows a toast rather than the dialog used by getMediaDetail.
                        // Other status codes go to onFindCertificateResponse.
                        if (certificateTestResponse.getStatusCode() == -101) {
                            getMvpView().onToast(certificateTestResponse.getMessage().toString());
                        } else
                            getMvpView().onFindCertificateResponse(certificateTestResponse);

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(e.getError().getMessage());
                        }
                        getMvpView().hideLoading();
                    }
                }));

    }

    @Override
    public void getChannelDetail(String videoUrl) {
        getMvpView().showLoading();
        getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // Only the URL and the DataManager go to the repository. The result is a
        // SubjectListingResponse, the same type getBouquet receives, but it is delivered to
        // onChannelDetail.
        getCompositeDisposable().add(getBaseRepository().getChannelDetail(videoUrl, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubjectListingResponse>() {
                    @Override
                    public void success(SubjectListingResponse channelResponse) {
                        getMvpView().hideLoading();
                        // As in findCertificateTest, -101 becomes a toast with the message, and
                        // onChannelDetail is not called.
                        if (channelResponse.getStatusCode() == -101) {
                            getMvpView().onToast(channelResponse.getMessage().toString());
                        } else
                            getMvpView().onChannelDetail(channelResponse);

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(e.getError().getMessage());
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }
}
