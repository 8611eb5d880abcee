/*
 * Lists the calls the registration view makes on its presenter: a user lookup and an OTP request
 * by mobile number, profile creation, and two city queries that take different request types.
 */
package com.talrolor.ayoblajar.ui.user.register;

import com.talrolor.ayoblajar.data.network.model.Register.RegisterRequestBody;
import com.talrolor.ayoblajar.data.network.model.city.CityRequest;
import com.talrolor.ayoblajar.data.network.model.citynew.CityRequestBody;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface RegisterMvpPresenter<V extends RegisterMvpView> extends MvpPresenter<V> {
    void isUserExit(String mobileNo);
    void getOtpRequest(String mobileNo);

    void createRegister(RegisterRequestBody registerRequestBody);

    void getAllCity(CityRequest cityRequest);

    void getNewAllCity(CityRequestBody cityRequestBody);
}
