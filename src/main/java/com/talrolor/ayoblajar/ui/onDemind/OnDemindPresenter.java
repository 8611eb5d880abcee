/*
 * Each request first shows loading on the view. It then builds a repository call with the
 * DataManager, subscribes on the io scheduler, observes on the main thread and adds the
 * subscription to the CompositeDisposable the view passed in, so the view can cancel it. Both
 * requests read the user id stored under PREF_KEY_MONGO_ID. Both send failures to the shared
 * errorConsumer. The view must be attached before any call, because each method starts with
 * getMvpView().
 */
package com.talrolor.ayoblajar.ui.onDemind;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a subject's chapters and its exam-preparation tests for the view. Requests run on the io
 * scheduler and report on the main thread; errors 410 and 430 open the network sheet, others are
 * toasted.
 */
public class OnDemindPresenter<V extends OnDemindMvpView> extends BasePresenter<V> {

    public OnDemindPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
    }

    public void getChannel(String subjectId) {
        getMvpView().showLoading();
        String mongoId = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        // The subject id and the stored user id go to the channel lookup. On success, loading is
        // hidden before the view gets the channels.
        getCompositeDisposable().add(getBaseRepository().getChannelWithTopic(subjectId, mongoId, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<ChannelResponse>() {
                    @Override
                    public void success(ChannelResponse channelResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onChannelResponse(channelResponse);
                    }
                }, errorConsumer()));
    }

    /**
     * The stored user id is written into the caller's request body. Status -101 toasts the message.
     */
    public void findOnDemindTest(CertificateTestParams certificateTestParams) {
        getMvpView().showLoading();
        // The caller's params must already carry a request body, because the user id is set on it
        // here.
        certificateTestParams.getRequestBody().setUserId(getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", ""));
        getCompositeDisposable().add(getBaseRepository().findOnDemindTest(certificateTestParams, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CertificateTestResponse>() {
                    @Override
                    public void success(CertificateTestResponse certificateTestResponse) {
                        getMvpView().hideLoading();
                        // With -101 the view's list callback is skipped, so the rows it already
                        // shows stay as they were.
                        if (certificateTestResponse.getStatusCode() == -101) {
                            getMvpView().onToast(certificateTestResponse.getMessage());
                        } else {
                            getMvpView().onFindCertificateResponse(certificateTestResponse);
                        }
                    }
                }, errorConsumer()));
    }

    /**
     * Both request methods in this class use this error handler.
     */
    private RestErrorConsumer errorConsumer() {
        return new RestErrorConsumer() {
            @Override
            public void error(RestError restError) {
                // The error code is compared as text. A code of "410" or "430" opens the network
                // sheet, and any other code shows its message as a toast.
                if ("410".equals(restError.getError().getCode()) || "430".equals(restError.getError().getCode())) {
                    getMvpView().checkInternetConnection();
                } else {
                    getMvpView().onToast(restError.getError().getMessage());
                }
                // Hidden after either branch, so the progress bar closes whether a sheet or a
                // toast follows.
                getMvpView().hideLoading();
            }
        };
    }
}
