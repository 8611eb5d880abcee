/*
 * Declares the callbacks the registration presenter uses to report back: results of the user
 * lookup, OTP, registration and city requests, toast messages, navigation, and the sync hook
 * called on attach. Request results arrive on the main thread, because the presenter observes them
 * there.
 */
package com.talrolor.ayoblajar.ui.user.register;

import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.city.CityResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface RegisterMvpView extends MvpView {
    void onCityResponse(CityResponse timeSlotResponse);

    void onNewCityResponse(com.talrolor.ayoblajar.data.network.model.citynew.CityResponse timeSlotResponse);

    void onRegisterResponse(RegisterResponse cityResponse);

    void onToast(String message);

    void openMainActivity();

    void setOtpAttempt();

    void startSyncService();

    void onUserExit(Boolean isExit);

    void onOtpRequest(OtpResponse otpResponse);

    void showOtpFragment();
}
