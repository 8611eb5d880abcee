/*
 * Runs the login request for an attached LoginMvpView. callLogin shows loading and asks the
 * BaseRepository to log in with the field map. The work runs on the io scheduler, and results are
 * delivered on the Android main thread. On success it hides loading, stores the login flag, token
 * and profile values in shared preferences, and then calls onToast. On error it hides loading and
 * reports a fixed message through onError. onAttach also starts the view's sync hook right after
 * attaching.
 */
package com.talrolor.ayoblajar.ui.user.login;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import timber.log.Timber;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {



    public LoginPresenter(DataManager dataManager,
                          CompositeDisposable compositeDisposable,
                          BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
    }

    @Override
    public void onAttach(V mvpView) {
        // getMvpView only returns the view after super.onAttach has stored it, so the callback
        // must come after this call.
        super.onAttach(mvpView);
        getMvpView().startSyncService();
    }




    @Override
    public void callLogin(Map<String, String> fields) {
        getMvpView().showLoading();

        // The subscription is kept in the shared CompositeDisposable, so disposing that container
        // cancels a login still in flight.
        getCompositeDisposable().add(getBaseRepository().login(fields,getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<LoginAuthResponse>() {

                    @Override
                    public void success(LoginAuthResponse response) {
                        getMvpView().hideLoading();


                        // All preferences are written before onToast, because the fragment's
                        // onToast reads PREF_KEY_USER_MOBILE and PREF_KEY_FULL_NAME and then
                        // navigates away.
                        getDataManager().getSharedPreference().put("PREF_KEY_IS_LOGGED_IN", true);
                        getDataManager().getSharedPreference().put("PREF_KEY_OAUTH_TOKEN", response.getAccessToken());
                        getDataManager().getSharedPreference().put("PREF_KEY_OAUTH_TOKEN_TYPE", response.getTokenType());
                        // The user id and the user mobile are both taken from the response's
                        // mobile value.
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_ID", response.getMobile());
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_NAME", response.getUserName());
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_MOBILE", response.getMobile());
                        // The full name joins first and last names with one space, for example
                        // "Ana" and "Putri" give "Ana Putri".
                        getDataManager().getSharedPreference().put("PREF_KEY_FULL_NAME", response.getFirstName() + " " + response.getLastName());
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_EMAIL", response.getEmail());
                        getDataManager().getSharedPreference().put("PREF_KEY_DOMAIN", response.getDomain());
                        getDataManager().getSharedPreference().put("PREF_KEY_USER_PROFILE_ID", response.getExternalReferenceId());
                        getDataManager().getSharedPreference().put("PREF_KEY_MONGO_ID", response.getId());

                        Timber.d("LoggedIn successfully.");
                        // The message is non-empty, which is what makes the fragment's onToast
                        // navigate to the main activity.
                        getMvpView().onToast("LoggedIn successfully.");
                    }
                }
                        , new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {
                        getMvpView().hideLoading();

                        // Every failure shows this same text, whatever the RestError holds.
                        getMvpView().onError("Incorrect Password/OTP OR User is not Registered/Active.");
                    }
                })

        );
    }
}
