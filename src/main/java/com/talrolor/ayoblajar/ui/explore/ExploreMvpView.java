/*
 * Lists the callbacks the explore presenter uses to deliver results and messages to its screen.
 * The state and city callbacks take two different CityResponse types from two model packages, so
 * the fully qualified names matter when implementing them.
 */
package com.talrolor.ayoblajar.ui.explore;

import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.city.CityNewResponse;
import com.talrolor.ayoblajar.data.network.model.citynew.CityResponse;
import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

import java.util.List;

public interface ExploreMvpView extends MvpView {
    void onToast(String message);

    /**
     * This callback takes the CityResponse from the city package, while onCityResponse takes the
     * one from the citynew package.
     */
    void onStateResponse(com.talrolor.ayoblajar.data.network.model.city.CityResponse response);

    void onUserDetailResponse(RegisterResponse response);

    void onCityResponse(CityResponse response);

    void onCityNewResponse(List<CityNewResponse> response);

    void onUpdateResponse(RegisterResponse response);

    void onSuccessLoginAuth(LoginAuthResponse response);
}
