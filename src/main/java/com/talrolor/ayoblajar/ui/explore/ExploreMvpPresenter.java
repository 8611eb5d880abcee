/*
 * Lists the requests the explore screen can ask its presenter to make: login, state list, city
 * lists, user-detail fetch and profile update. Each result comes back through the matching
 * callback on the attached view.
 */
package com.talrolor.ayoblajar.ui.explore;

import com.talrolor.ayoblajar.data.network.model.Register.UpdateUserRequest;
import com.talrolor.ayoblajar.data.network.model.city.CityRequest;
import com.talrolor.ayoblajar.data.network.model.citynew.CityRequestBody;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

import java.util.Map;

public interface ExploreMvpPresenter<V extends ExploreMvpView> extends MvpPresenter<V> {
    void callLogin(Map<String, String> authMap);

    void getAllState(CityRequest cityRequest);

    void getAllCity(CityRequestBody cityRequestBody);

    void getAllNewCity();

    void getUserDetail(String userId, String userProfileId);

    /**
     * The token is used exactly as passed, so the caller must already include any scheme prefix
     * such as "Bearer ".
     */
    void updateUserDetail(UpdateUserRequest updateUserRequest, String bearerToken);
}
