/*
 * Presents the learn screen's four network requests. Each public method shows loading, gets an
 * Observable from BaseRepository, runs it on the io scheduler, and delivers results on the Android
 * main thread. The subscription is added to the shared CompositeDisposable so it is disposed along
 * with the presenter's others. On success the response goes to the matching LearnMvpView callback,
 * sometimes after a statusCode check. Every error path sends codes "410" or "430" to
 * checkInternetConnection and any other code to a toast of the message, then hides loading.
 * getMvpView is used without a null check, so a view must be attached before any call.
 */
package com.talrolor.ayoblajar.ui.learn;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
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

public class LearnPresenter<V extends LearnMvpView> extends BasePresenter<V> implements LearnMvpPresenter<V> {
    /**
     * Stored again here, though the methods below reach the repository and data manager through
     * getBaseRepository() and getDataManager().
     */
    BaseRepository baseRepository;
    DataManager dataManager;

    public LearnPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    /**
     * Only delegates; attaching the view is what makes getMvpView usable by the requests below.
     */
    public void onAttach(V view) {
        super.onAttach(view);
    }

    public void getChannel(String bouquetId) {
        ((LearnMvpView) getMvpView()).showLoading();
        // The stored PREF_KEY_MONGO_ID goes with the request and falls back to "" when not set.
        // Unlike the other three methods, success here passes the response on without calling
        // hideLoading.
        getCompositeDisposable().add(getBaseRepository().getChannelWithTopic(bouquetId, getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", ""), getDataManager()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RestSuccessConsumer<ChannelResponse>() {
            public void success(ChannelResponse response) {
                ((LearnMvpView) LearnPresenter.this.getMvpView()).onChannelResponse(response);
            }
        }, new RestErrorConsumer() {
            public void error(RestError error) {
                // Codes are compared as strings, so only exactly "410" or "430" lead to
                // checkInternetConnection.
                if (error.getError().getCode().equals("410") || error.getError().getCode().equals("430")) {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).checkInternetConnection();
                } else {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).onToast(error.getError().getMessage());
                }
                ((LearnMvpView) LearnPresenter.this.getMvpView()).hideLoading();
            }
        }));
    }

    public void getMediaDetail(PlayerServiceAuthReq playerServiceAuthReq) {
        ((LearnMvpView) getMvpView()).showLoading();
        getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // Loading is hidden first on success, so it is hidden whichever of the three view
        // callbacks follows.
        getCompositeDisposable().add(getBaseRepository().getPlayerServiceVideoDetail(playerServiceAuthReq, getDataManager()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RestSuccessConsumer<PlayerServiceAuthResponse>() {
            public void success(PlayerServiceAuthResponse response) {
                ((LearnMvpView) LearnPresenter.this.getMvpView()).hideLoading();
                // Example: statusCode -101 opens a dialog with the message, -500 or -201 shows it
                // as a toast, and any other value, such as 200, delivers the response through
                // onPlayerVideoDetailResponse.
                if (response.getStatusCode().intValue() == -101) {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).onDialog(response.getMessage().toString());
                } else if (response.getStatusCode().intValue() == -500 || response.getStatusCode().intValue() == -201) {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).onToast(response.getMessage().toString());
                } else {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).onPlayerVideoDetailResponse(response);
                }
            }
        }, new RestErrorConsumer() {
            public void error(RestError error) {
                if (error.getError().getCode().equals("410") || error.getError().getCode().equals("430")) {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).checkInternetConnection();
                } else {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).onToast(error.getError().getMessage());
                }
                ((LearnMvpView) LearnPresenter.this.getMvpView()).hideLoading();
            }
        }));
    }

    public void getBouquet(String bouquetId) {
        ((LearnMvpView) getMvpView()).showLoading();
        // Sends the bouquet id with the stored PREF_KEY_MONGO_ID, which defaults to "".
        getCompositeDisposable().add(getBaseRepository().getBouquetWithCannel(bouquetId, getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", ""), getDataManager()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RestSuccessConsumer<SubjectListingResponse>() {
            public void success(SubjectListingResponse response) {
                ((LearnMvpView) LearnPresenter.this.getMvpView()).hideLoading();
                // Here -101 becomes a toast rather than a dialog; every other status reaches
                // onSubjectListingResponse.
                if (response.getStatusCode().intValue() == -101) {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).onToast(response.getMessage().toString());
                } else {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).onSubjectListingResponse(response);
                }
            }
        }, new RestErrorConsumer() {
            public void error(RestError error) {
                if (error.getError().getCode().equals("410") || error.getError().getCode().equals("430")) {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).checkInternetConnection();
                } else {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).onToast(error.getError().getMessage());
                }
                ((LearnMvpView) LearnPresenter.this.getMvpView()).hideLoading();
            }
        }));
    }

    public void getLiveClassroomList(LiveClassroomRequest liveClassroomRequest) {
        ((LearnMvpView) getMvpView()).showLoading();
        // No statusCode check is made on this path; every successful response reaches
        // onLiveClassroomResponse after loading is hidden.
        getCompositeDisposable().add(getBaseRepository().getLiveClassroomList(liveClassroomRequest, getDataManager()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RestSuccessConsumer<LiveClassroomResponse>() {
            public void success(LiveClassroomResponse response) {
                ((LearnMvpView) LearnPresenter.this.getMvpView()).hideLoading();
                ((LearnMvpView) LearnPresenter.this.getMvpView()).onLiveClassroomResponse(response);
            }
        }, new RestErrorConsumer() {
            public void error(RestError error) {
                if (error.getError().getCode().equals("410") || error.getError().getCode().equals("430")) {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).checkInternetConnection();
                } else {
                    ((LearnMvpView) LearnPresenter.this.getMvpView()).onToast(error.getError().getMessage());
                }
                ((LearnMvpView) LearnPresenter.this.getMvpView()).hideLoading();
            }
        }));
    }
}
