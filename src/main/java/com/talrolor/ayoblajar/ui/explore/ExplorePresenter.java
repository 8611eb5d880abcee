/*
 * Runs the explore screen's network calls through the repository and passes the results to the
 * attached view. Each public method follows the same steps: show loading, subscribe on the io
 * scheduler, observe on the main thread, then hide loading and call one view callback. On success
 * the view gets the payload, and on failure it gets a message. Every subscription is added to the
 * shared CompositeDisposable, so the owner that clears it cancels every pending call. The view
 * must be attached with onAttach before any request, because both the first step and the callbacks
 * call getMvpView().
 */
package com.talrolor.ayoblajar.ui.explore;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.Register.UpdateUserRequest;
import com.talrolor.ayoblajar.data.network.model.city.CityNewResponse;
import com.talrolor.ayoblajar.data.network.model.city.CityRequest;
import com.talrolor.ayoblajar.data.network.model.city.CityResponse;
import com.talrolor.ayoblajar.data.network.model.citynew.CityRequestBody;
import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * The type parameter lets the view be any ExploreMvpView implementation while keeping the
 * callbacks typed.
 */
public class ExplorePresenter<V extends ExploreMvpView> extends BasePresenter<V> implements ExploreMvpPresenter<V> {
    /**
     * These copies of the constructor arguments are assigned here, but the request methods below
     * reach the repository and data manager through the inherited getters.
     */
    DataManager dataManager;
    BaseRepository baseRepository;

    public ExplorePresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    /**
     * Only delegates to the base presenter, which stores the view that later getMvpView() calls
     * return.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    /**
     * Sends the credential map to the repository's login call. On success the view receives the
     * LoginAuthResponse through onSuccessLoginAuth.
     */
    @Override
    public void callLogin(Map<String, String> authMap) {
        getMvpView().showLoading();
        // Adding the subscription to the composite ties its lifetime to the owner: clearing the
        // composite disposes it, and then neither callback runs.
        getCompositeDisposable().add(getBaseRepository().login(authMap, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<LoginAuthResponse>() {
                               @Override
                               public void success(LoginAuthResponse data) {
                                   getMvpView().hideLoading();
                                   getMvpView().onSuccessLoginAuth(data);
                               }
                           }, new RestErrorConsumer() {
                               @Override
                               public void error(RestError data) {
                                   getMvpView().hideLoading();
                                   // The RestError is not inspected, so every login failure
                                   // reaches the view as this one fixed string through onError
                                   // rather than onToast.
                                   getMvpView().onError("Incorrect Password/OTP OR User is not Registered/Active.");
                               }
                           }
                ));
    }

    /**
     * Fetches states with the given CityRequest. The result arrives as the city-package
     * CityResponse through onStateResponse.
     */
    @Override
    public void getAllState(CityRequest cityRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().findAllState(cityRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CityResponse>() {
                               @Override
                               public void success(CityResponse data) {
                                   getMvpView().hideLoading();
                                   getMvpView().onStateResponse(data);
                               }
                           }, new RestErrorConsumer() {
                               @Override
                               public void error(RestError data) {
                                   // The toast text is taken from the nested error object, and the
                                   // toast is shown before the progress indicator is hidden.
                                   getMvpView().onToast(data.getError().getMessage());
                                   getMvpView().hideLoading();
                               }
                           }
                ));
    }

    /**
     * Fetches the paged city list described by the request body. The result is the citynew-package
     * CityResponse, which is delivered through onCityResponse.
     */
    @Override
    public void getAllCity(CityRequestBody cityRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().getCityList(cityRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<com.talrolor.ayoblajar.data.network.model.citynew.CityResponse>() {
                               @Override
                               public void success(com.talrolor.ayoblajar.data.network.model.citynew.CityResponse data) {
                                   getMvpView().hideLoading();
                                   getMvpView().onCityResponse(data);
                               }
                           }, new RestErrorConsumer() {
                               @Override
                               public void error(RestError data) {
                                   getMvpView().onToast(data.getError().getMessage());
                                   getMvpView().hideLoading();
                               }
                           }
                ));
    }

    /**
     * Takes no request body and gets back a plain list rather than a paged wrapper. Unlike most
     * methods here, its error path hides loading before showing the toast.
     */
    @Override
    public void getAllNewCity() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().getAllCityNew(getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<List<CityNewResponse>>() {
                               @Override
                               public void success(List< CityNewResponse> data) {
                                   getMvpView().hideLoading();
                                   getMvpView().onCityNewResponse(data);
                               }
                           }, new RestErrorConsumer() {
                               @Override
                               public void error(RestError data) {
                                   getMvpView().hideLoading();
                                   getMvpView().onToast(data.getError().getMessage());
                               }
                           }
                ));
    }

    /**
     * Passes both identifiers through to the repository unchanged. The full RegisterResponse goes
     * to onUserDetailResponse.
     */
    @Override
    public void getUserDetail(String userId, String userProfileId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().getUserDetail(userId, userProfileId, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<RegisterResponse>() {
                               @Override
                               public void success(RegisterResponse data) {
                                   getMvpView().hideLoading();
                                   getMvpView().onUserDetailResponse(data);
                               }
                           }, new RestErrorConsumer() {
                               @Override
                               public void error(RestError data) {
                                   getMvpView().onToast(data.getError().getMessage());
                                   getMvpView().hideLoading();
                               }
                           }
                ));
    }

    /**
     * Sends the update with the caller-supplied authorization string. The resulting
     * RegisterResponse goes to onUpdateResponse, and failures are shown as a toast of the server
     * error message.
     */
    @Override
    public void updateUserDetail(UpdateUserRequest updateUserRequest, String bearerToken) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().updateUserDetail(updateUserRequest, bearerToken, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<RegisterResponse>() {
                               @Override
                               public void success(RegisterResponse data) {
                                   getMvpView().hideLoading();
                                   getMvpView().onUpdateResponse(data);
                               }
                           }, new RestErrorConsumer() {
                               @Override
                               public void error(RestError data) {
                                   getMvpView().onToast(data.getError().getMessage());
                                   getMvpView().hideLoading();
                               }
                           }
                ));
    }
}
