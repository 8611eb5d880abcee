/*
 * Sends the registration screen's server requests and feeds the results back to the attached view.
 * Each request method shows loading, builds a request object tagged with an action code,
 * subscribes to the repository call on the io scheduler, and observes on the main thread. It adds
 * the subscription to the shared CompositeDisposable so it can be disposed with the others.
 * Success hides loading and then passes the response on; failure shows the error message as a
 * toast and then hides loading. The view must be attached before any request, since every callback
 * goes through getMvpView().
 */
package com.talrolor.ayoblajar.ui.user.register;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterRequest;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterRequestBody;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.city.CityRequest;
import com.talrolor.ayoblajar.data.network.model.city.CityResponse;
import com.talrolor.ayoblajar.data.network.model.citynew.CityRequestBody;
import com.talrolor.ayoblajar.data.network.model.otp.OtpRequest;
import com.talrolor.ayoblajar.data.network.model.otp.OtpRequestBody;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.network.model.user.UserExitRequestBody;
import com.talrolor.ayoblajar.data.network.model.user.UserExitResponse;
import com.talrolor.ayoblajar.data.network.model.user.UserExitsReq;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V>
        implements RegisterMvpPresenter<V> {

    public RegisterPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Attaching immediately calls startSyncService on the view, so the view must be ready for
        // that call when onAttach is made.
        getMvpView().startSyncService();
    }

    @Override
    public void isUserExit(String mobileNo) {
        getMvpView().showLoading();
        UserExitRequestBody userExitRequestBody = new UserExitRequestBody();
        // The lookup targets the "default" domain with the number exactly as the caller passes it;
        // the fragment passes it after MyUtil.removeZero.
        userExitRequestBody.setDomain("default");
        userExitRequestBody.setMobile(mobileNo);

        UserExitsReq userExitsReq = new UserExitsReq();
        userExitsReq.setActionCode("ACTION_VALIDATE_USER");
        userExitsReq.setUserExitRequestBody(userExitRequestBody);

        getCompositeDisposable().add(getBaseRepository().isUserExit(userExitsReq, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<UserExitResponse>() {
                    @Override
                    public void success(UserExitResponse response) {
                        getMvpView().hideLoading();
                        // The Boolean in the response data decides the view's next step: false
                        // asks for an OTP, true opens login.
                        getMvpView().onUserExit(response.getData());
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError response) {
                        // Only the error's message reaches the view, and the view skips the toast
                        // when that message is empty.
                        getMvpView().onToast(response.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }


    @Override
    public void getOtpRequest(String mobileNo) {
        getMvpView().showLoading();
        OtpRequestBody body = new OtpRequestBody();
        body.setDomain("default");
        body.setMobile(mobileNo);
        // The transaction type marks this OTP as a registration one, under the same "default"
        // domain as the user lookup.
        body.setTransactionType("registration");

        OtpRequest otpRequest = new OtpRequest();
        otpRequest.setActionCode("ACTION_CREATE_OTP");
        otpRequest.setOtpRequestBody(body);

        getCompositeDisposable().add(getBaseRepository().otpRequest(otpRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<OtpResponse>() {
                    @Override
                    public void success(OtpResponse response) {
                        getMvpView().hideLoading();
                        // The whole response is passed on; the view checks it and its data for
                        // null before reading the transaction code.
                        getMvpView().onOtpRequest(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError response) {
                        getMvpView().onToast(response.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void createRegister(RegisterRequestBody regRequestBody) {
        getMvpView().showLoading();
        RegisterRequest regRequest = new RegisterRequest();
        regRequest.setActionCode("ACTION_CREATE_USERPROFILE");
        // The body arrives fully built from the caller; this method only wraps it with the
        // ACTION_CREATE_USERPROFILE action code.
        regRequest.setRequestBody(regRequestBody);
        getCompositeDisposable().add(getBaseRepository().registerUser(regRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<RegisterResponse>() {
                    @Override
                    public void success(RegisterResponse response) {
                        getMvpView().hideLoading();
                        // A status code of -101 is treated as a rejection even though the call
                        // succeeded: the response message is shown as a toast and
                        // onRegisterResponse is not called. Any other value, such as 0, goes to
                        // onRegisterResponse.
                        if (response.getStatusCode() != -101) {
                            getMvpView().onRegisterResponse(response);
                        } else {
                            getMvpView().onToast(response.getMessage().toString());
                        }

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError response) {
                        getMvpView().onToast(response.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getAllCity(CityRequest cityRequest) {
        getMvpView().showLoading();
        // The CityRequest is passed to the repository unchanged; no action code is added here,
        // unlike the other requests.
        getCompositeDisposable().add(getBaseRepository().getAllCity(cityRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CityResponse>() {
                    @Override
                    public void success(CityResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onCityResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError response) {
                        getMvpView().onToast(response.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }

    @Override
    public void getNewAllCity(CityRequestBody cityRequestBody) {
        getMvpView().showLoading();
        // Uses the repository's getCityList with the citynew types and reports through
        // onNewCityResponse rather than onCityResponse.
        getCompositeDisposable().add(getBaseRepository().getCityList(cityRequestBody, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<com.talrolor.ayoblajar.data.network.model.citynew.CityResponse>() {
                    @Override
                    public void success(com.talrolor.ayoblajar.data.network.model.citynew.CityResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onNewCityResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError response) {
                        getMvpView().onToast(response.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                }));
    }
}
