/*
 * Runs each grade-screen request through the repository and reports the outcome to the attached
 * view. Every method follows one pattern. It shows the loading indicator and subscribes on the io
 * scheduler so the call leaves the main thread. It delivers results on the Android main thread so
 * view methods can touch widgets, and it registers the subscription in the shared
 * CompositeDisposable so that disposing it drops pending results. On success the indicator is
 * hidden before the view gets the response; on failure it is hidden too and the view gets a
 * message. A view must be attached through onAttach before any of these calls, since each begins
 * with getMvpView().
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class GradeSelectionPresenter<V extends GradeSelectionMvpView> extends BasePresenter<V>
        implements GradeSelectionMvpPresenter<V> {

    DataManager dataManager;
    BaseRepository baseRepository;

    public GradeSelectionPresenter(DataManager dataManager, CompositeDisposable mCompositeDisposable, BaseRepository baseRepository) {
        super(dataManager, mCompositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    @Override
    public void onAttach(V mvpView) {
        // Attaching only delegates to the base class; nothing specific to grade selection is set
        // up here.
        super.onAttach(mvpView);

    }

    @Override
    public void callLogin(Map<String, String> map) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getBaseRepository().login(map, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<LoginAuthResponse>() {
                               @Override
                               public void success(LoginAuthResponse response) {
                                   getMvpView().hideLoading();
                                   getMvpView().onSuccessLoginAuth(response);
                               }
                           }
                        , new RestErrorConsumer() {
                            @Override
                            public void error(RestError e) {
                                getMvpView().hideLoading();
                                // Login failures of any kind produce this one fixed message
                                // through onError, not the error text carried in the RestError.
                                getMvpView().onError("Incorrect Password/OTP OR User is not Registered/Active.");
                            }
                        }));
    }

    @Override
    public void findSubscriptionAllList(CollectionRequest collectionRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().findAllFilterSubscription(collectionRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RestSuccessConsumer<SubscriptionResponse>() {
                    @Override
                    public void success(SubscriptionResponse findAllFilterResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onSubscriptionListResponse(findAllFilterResponse);

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        // Unlike login, list failures pass the message carried in the RestError to
                        // onToast, and the indicator is hidden only after that call returns.
                        getMvpView().onToast(e.getError().getMessage());
                        getMvpView().hideLoading();

                    }
                }));

    }

    @Override
    public void setSubmitGradeRequest(SubmitGradeRequest submitGradeRequest) {
        getMvpView().showLoading();
        // The submission response is not typed; it reaches the view as a plain Object, and the
        // view decides what a non-null result means.
        getCompositeDisposable().add(getBaseRepository().submitSelectedGrade(submitGradeRequest, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RestSuccessConsumer<Object>() {
                    @Override
                    public void success(Object submitGradeResponse) {
                        getMvpView().hideLoading();
                        getMvpView().onSubmitGradeResponse(submitGradeResponse);

                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        getMvpView().onToast(e.getError().getMessage());
                        getMvpView().hideLoading();

                    }
                }));

    }
}
