/*
 * Declares the calls a view makes to drive an OTP login: check that the mobile number exists,
 * request an OTP, validate it, then log in.
 */
package com.talrolor.ayoblajar.ui.user.LoginWithOtp;

import com.talrolor.ayoblajar.data.network.model.otp.OtpValidateBody;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

import java.util.Map;

public interface LoginWithOtpMvpPresenter<V extends LoginWithOtpMvpView> extends MvpPresenter<V> {
    void isUserExit(String mobileNo);

    void getOtpRequest(String mobileNo);

    void callLogin(Map<String, String> map);

    void getOtpValidate(OtpValidateBody body);
}
