/*
 * Lists the callbacks the OTP presenter uses to report results, messages and navigation.
 * onOtpRequest and onOtpValidateResponse carry the two network results, and startSyncService runs
 * when the presenter attaches.
 */
package com.talrolor.ayoblajar.ui.user.otpVerification;

import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.network.model.otpValidate.OtpValidateResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface OtpMvpView extends MvpView {
    void onToast(String responseMsg);
    void openMainActivity();
    void showOtpFragment();
    void onOtpRequest(OtpResponse otpResponse);

    void onOtpValidateResponse(OtpValidateResponse otpValidateResponse);
    void startSyncService();
}
