/*
 * Runs the OTP network calls for a view and reports their results back to it. Each call shows
 * loading and wraps the caller's data in a request with a fixed action code. It runs the request
 * on an I/O thread and delivers the outcome on the Android main thread. Success hides loading and
 * forwards the response; failure shows the error message and hides loading. Every subscription
 * goes into the shared CompositeDisposable with the others, and the view must be attached before
 * either call.
 */
package com.talrolor.ayoblajar.ui.user.otpVerification;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.otp.OtpRequest;
import com.talrolor.ayoblajar.data.network.model.otp.OtpRequestBody;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpValidate;
import com.talrolor.ayoblajar.data.network.model.otp.OtpValidateBody;
import com.talrolor.ayoblajar.data.network.model.otpValidate.OtpValidateResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class OtpPresenter<V extends OtpMvpView> extends BasePresenter<V> implements OtpMvpPresenter<V> {
    public OtpPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The view's startSyncService is called right after attaching, so any view must be ready
        // for it then.
        getMvpView().startSyncService();
    }

    @Override
    public void getOtpRequest(String mobile, String transactionType) {
        getMvpView().showLoading();
        OtpRequestBody requestBody = new OtpRequestBody();
        // The domain is fixed to "default", the same value the fragment puts in validation bodies.
        requestBody.setDomain("default");
        requestBody.setMobile(mobile);
        requestBody.setTransactionType(transactionType);
        OtpRequest otpRequest = new OtpRequest();
        otpRequest.setActionCode("ACTION_CREATE_OTP");
        otpRequest.setOtpRequestBody(requestBody);
        // subscribeOn moves the request off the main thread, and observeOn brings the callbacks
        // back to it, since the view handlers change widgets.
        getCompositeDisposable().add(getBaseRepository().otpRequest(otpRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<OtpResponse>() {
                               @Override
                               public void success(OtpResponse otpResponse) {
                                    // Loading is hidden first, so it goes off even when the
                                    // response has no data and the view does nothing with it.
                                    getMvpView().hideLoading();
                                   getMvpView().onOtpRequest(otpResponse);
                               }
                           }
                        , new RestErrorConsumer() {
                            @Override
                            public void error(RestError messManager) {
                                // The error message is shown before loading is hidden; both run on
                                // the main thread.
                                getMvpView().onToast(messManager.getError().getMessage());
                                getMvpView().hideLoading();
                            }
                        }
                ));
    }

    @Override
    public void getOtpValidate(OtpValidateBody otpValidateBody) {
        getMvpView().showLoading();
        // The fragment builds the body itself; this method only wraps it with the validate action
        // code.
        OtpValidate otpValidate = new OtpValidate();
        otpValidate.setActionCode("ACTION_VALIDATE_OTP");
        otpValidate.setRequestBody(otpValidateBody);
        getCompositeDisposable().add(getBaseRepository().otpValidate(otpValidate, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<OtpValidateResponse>() {
                               @Override
                               public void success(OtpValidateResponse otpValidateResponse) {
                                    getMvpView().hideLoading();
                                   getMvpView().onOtpValidateResponse(otpValidateResponse);
                               }
                           }
                        , new RestErrorConsumer() {
                            @Override
                            public void error(RestError messManager) {
                                getMvpView().onToast(messManager.getError().getMessage());
                                getMvpView().hideLoading();
                            }
                        }
                ));
    }

}
