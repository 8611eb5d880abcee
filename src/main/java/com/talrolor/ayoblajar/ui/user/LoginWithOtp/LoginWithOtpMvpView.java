/*
 * Callbacks the OTP-login presenter makes on its view: loading and toast messages, the results of
 * the user check, the OTP request and OTP validation, and navigation and sync hooks.
 */
package com.talrolor.ayoblajar.ui.user.LoginWithOtp;

import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.network.model.otpValidate.OtpValidateResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface LoginWithOtpMvpView extends MvpView {
    void onToast(String msg);

    void setOtpAttempt();

    void onUserExit(Boolean success);

    void onOtpRequest(OtpResponse otpResponse);

    void onOtpValidateResponse(OtpValidateResponse otpValidateResponse);

    void showOtpFragment();

    void openMainActivity();

    void startSyncService();
}
