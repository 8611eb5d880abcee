/*
 * Drives a mobile-number login in four network steps, each run on an IO thread with its result
 * delivered on the Android main thread. A user check leads the view to request an OTP. The view
 * then submits that OTP for validation and, once it is valid, passes a credential map to the login
 * call. Every request shows the view's loading indicator and hides it in both the success and the
 * error handler, and each subscription is added to the shared CompositeDisposable. A successful
 * login writes the session into shared preferences before notifying the view, which is what lets
 * the view leave the login screen.
 */
package com.talrolor.ayoblajar.ui.user.LoginWithOtp;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpRequest;
import com.talrolor.ayoblajar.data.network.model.otp.OtpRequestBody;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpValidate;
import com.talrolor.ayoblajar.data.network.model.otp.OtpValidateBody;
import com.talrolor.ayoblajar.data.network.model.otpValidate.OtpValidateResponse;
import com.talrolor.ayoblajar.data.network.model.user.UserExitRequestBody;
import com.talrolor.ayoblajar.data.network.model.user.UserExitResponse;
import com.talrolor.ayoblajar.data.network.model.user.UserExitsReq;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import timber.log.Timber;

public class LoginWithOtpPresenter<V extends LoginWithOtpMvpView> extends BasePresenter<V> implements LoginWithOtpMvpPresenter<V> {
    public LoginWithOtpPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        // Runs on every attach, so reattaching a view asks it again to start its sync service.
        getMvpView().startSyncService();
    }

    @Override
    public void isUserExit(String mobileNo) {
        getMvpView().showLoading();
        // Builds a two-level request: the body carries the domain and the mobile number, and the
        // outer object carries the action code.
        UserExitRequestBody userExitRequestBody = new UserExitRequestBody();
        userExitRequestBody.setDomain("default");
        userExitRequestBody.setMobile(mobileNo);
        UserExitsReq req = new UserExitsReq();
        req.setActionCode("ACTION_VALIDATE_USER");
        req.setUserExitRequestBody(userExitRequestBody);

        // subscribeOn moves the repository call onto the IO scheduler, and observeOn brings both
        // handlers back to the main thread, where they may touch the view. Adding the Disposable
        // to the shared CompositeDisposable lets it be disposed together with the other calls.
        getCompositeDisposable().add(getBaseRepository().isUserExit(req, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<UserExitResponse>() {
                    @Override
                    public void success(UserExitResponse userExitResponse) {
                        getMvpView().hideLoading();
                        // getData is passed on as a Boolean; the fragment requests an OTP only
                        // when it is true.
                        getMvpView().onUserExit(userExitResponse.getData());
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        // This message goes through onToast, not onError.
                        getMvpView().onToast(error.getError().getMessage());
                        // Loading is hidden in the error branch as well, so the indicator is
                        // cleared whichever way the call ends.
                        getMvpView().hideLoading();
                    }
                })
        );
    }

    @Override
    public void getOtpRequest(String mobileNo) {
        getMvpView().showLoading();
        OtpRequestBody otpRequestBody = new OtpRequestBody();
        otpRequestBody.setDomain("default");
        otpRequestBody.setMobile(mobileNo);
        // The transaction type "login" goes with this OTP request; the transaction code in the
        // response is later sent with both validation and login.
        otpRequestBody.setTransactionType("login");
        OtpRequest otpRequest = new OtpRequest();
        otpRequest.setActionCode("ACTION_CREATE_OTP");
        otpRequest.setOtpRequestBody(otpRequestBody);

        getCompositeDisposable().add(getBaseRepository().otpRequest(otpRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<OtpResponse>() {
                    @Override
                    public void success(OtpResponse otpResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onOtpRequest(otpResponse);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().onToast(error.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                })
        );
    }

    @Override
    public void callLogin(Map<String, String> map) {
        getMvpView().showLoading();
        // The map goes to the repository unchanged. The fragment fills it with grant_type, the
        // username, the OTP as the password and the transaction code.
        getCompositeDisposable().add(getBaseRepository().login(map, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<LoginAuthResponse>() {
                    @Override
                    public void success(final LoginAuthResponse response) {
                        getMvpView().hideLoading();

                        // The logged-in flag is written together with the token and profile
                        // fields; the fragment's onToast reads this flag to decide whether to
                        // leave the login screen.
                        getDataManager().getSharedPreference().put("PREF_KEY_IS_LOGGED_IN", true);
                        getDataManager().getSharedPreference().put("PREF_KEY_OAUTH_TOKEN", response.getAccessToken());
                        getDataManager().getSharedPreference().put("PREF_KEY_OAUTH_TOKEN_TYPE", response.getTokenType());
                        // The user id and the mobile entry both take the response's mobile number.
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_ID", response.getMobile());
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_NAME", response.getUserName());
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_MOBILE", response.getMobile());
                        // Joins the first and last name with one space, e.g. "Ana" and "Lee" give
                        // "Ana Lee"; Java string concatenation turns a null part into the text
                        // "null".
                        getDataManager().getSharedPreference().put("PREF_KEY_FULL_NAME", response.getFirstName() + " " + response.getLastName());
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_EMAIL", response.getEmail());
                        getDataManager().getSharedPreference().put("PREF_KEY_DOMAIN", response.getDomain());
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_PROFILE_ID", response.getExternalReferenceId());
                        getDataManager().getSharedPreference().put("PREF_KEY_MONGO_ID", response.getId());

                        Timber.d("LoggedIn successfully.");
                        // This must come after the preference writes above, because the fragment
                        // finishes UserActivity and opens HomePageActivity only when
                        // PREF_KEY_IS_LOGGED_IN is already true.
                        getMvpView().onToast("LoggedIn successfully.");
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().hideLoading();
                        // Login failures ignore the server's message and report one fixed text
                        // through onError, unlike the other three calls.
                        getMvpView().onError("Incorrect Password/OTP OR User is not Registered/Active.");
                    }
                })
        );
    }

    @Override
    public void getOtpValidate(OtpValidateBody body) {
        getMvpView().showLoading();
        // The view builds the validate body itself (domain, mobile, OTP and transaction code);
        // here it is only wrapped with its action code.
        OtpValidate otpValidate = new OtpValidate();
        otpValidate.setActionCode("ACTION_VALIDATE_OTP");
        otpValidate.setRequestBody(body);

        getCompositeDisposable().add(getBaseRepository().otpValidate(otpValidate, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<OtpValidateResponse>() {
                    @Override
                    public void success(OtpValidateResponse otpValidateResponse) {
                        getMvpView().hideLoading();
                        // The view decides validity from the response data, and a valid result
                        // makes the fragment call callLogin.
                        getMvpView().onOtpValidateResponse(otpValidateResponse);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().onToast(error.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                })
        );
    }


}
