/*
 * Sends a multilevel-test request on an io thread and delivers the outcome to the attached view on
 * the main thread. findCertificateTest shows loading and writes the stored user id into the
 * request body. It adds the subscription to the CompositeDisposable given at construction, so
 * disposing that set cancels the request. Both success and error hide loading, and only a success
 * reaches the view's data callbacks.
 */
package com.talrolor.ayoblajar.ui.CertificateTest;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CertificateTestPresenter<V extends CertificateTestMvpView> extends BasePresenter<V> implements CertificateTestMvpPresenter<V> {
    DataManager dataManager ;
    BaseRepository baseRepository;

    public CertificateTestPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager,compositeDisposable,baseRepository);
        this.dataManager =dataManager;
        this.baseRepository =baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void findCertificateTest(CertificateTestParams certificateTestParams) {
        getMvpView().showLoading();
        // Falls back to an empty string when no PREF_KEY_MONGO_ID is stored. The value goes into
        // the caller's request body, so the params passed in must already hold one.
        String userId = getDataManager().getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        certificateTestParams.getRequestBody().setUserId(userId);

        getCompositeDisposable().add(getBaseRepository().findCertificateTest(certificateTestParams,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CertificateTestResponse>() {
                    @Override
                    public void success(CertificateTestResponse certificateTestResponse) {
                        getMvpView().hideLoading();
                            // A status code of -101 passes only the response message to onToast.
                            // Any other code passes the whole response to
                            // onFindCertificateResponse, which does its own null checks.
                            if (certificateTestResponse.getStatusCode() == -101) {
                            getMvpView().onToast(certificateTestResponse.getMessage().toString());
                        } else {
                            getMvpView().onFindCertificateResponse(certificateTestResponse);
                        }
                    }

                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {
                        // Errors only end the loading state; nothing is shown to the user from
                        // here.
                        getMvpView().hideLoading();
                    }
                }));
    }
}
