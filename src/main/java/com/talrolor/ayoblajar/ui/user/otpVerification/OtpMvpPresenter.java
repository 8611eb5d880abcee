/*
 * Declares the OTP screen's two network actions: request a new code for a number and transaction
 * type, and validate an entered code.
 */
package com.talrolor.ayoblajar.ui.user.otpVerification;

import com.talrolor.ayoblajar.data.network.model.otp.OtpValidateBody;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface OtpMvpPresenter<V extends OtpMvpView> extends MvpPresenter<V> {
    void getOtpRequest(String mobile, String transactionType);
    void getOtpValidate(OtpValidateBody otpValidateBody);
}
