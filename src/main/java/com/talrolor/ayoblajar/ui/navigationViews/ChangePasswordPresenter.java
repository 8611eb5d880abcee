/*
 * Sends a change-password request through BaseRepository, running it on the io scheduler and
 * delivering results on the Android main thread. showLoading runs before the call. Success hides
 * loading and passes the untyped response to onChangePasswordResponse. An error shows its message
 * through onToast and then hides loading. The subscription joins the shared CompositeDisposable,
 * so whoever owns that container can cancel it.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.changePassword.ChangePasswordRequest;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordPresenter<V extends ChangePasswordMvpView> extends BasePresenter<V>
        implements ChangePasswordMvpPresenter<V> {

    DataManager dataManager;
    BaseRepository baseRepository;

    /**
     * The same three dependencies go to BasePresenter. The method below reads them through its
     * getters instead of these fields.
     */
    public ChangePasswordPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void changePassword(ChangePasswordRequest request) {
        getMvpView().showLoading();
        getDataManager().getSharedPreference().get("PREF_KEY_USER_ID", "");

        // Adding the subscription to the composite lets the view owner dispose it, which drops
        // callbacks for a view that has been torn down.
        getCompositeDisposable().add(getBaseRepository().changePasswordRequest(request, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<Object>() {
                    @Override
                    public void success(Object response) {
                        // Loading is hidden before the response is handed over, so the view sees
                        // the spinner gone when it reacts.
                        getMvpView().hideLoading();
                        getMvpView().onChangePasswordResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError error) {
                        getMvpView().onToast(error.getError().getMessage());
                        getMvpView().hideLoading();
                    }
                })
        );
    }

}
