/*
 * Presenter for a tutor screen that runs three remote requests through the repository: a teacher
 * collection, a filtered subscription list and the subjects for a grade. Each request first shows
 * the view's loading indicator and subscribes on the io scheduler. It observes on the Android main
 * thread so the callbacks may touch the view, and it hides loading in both its success and error
 * callbacks. Every subscription is added to the CompositeDisposable handed to BasePresenter, so
 * all pending requests share that one container. The methods call getMvpView() both when starting
 * and inside the callbacks, so they expect a view to be attached through onAttach.
 */
package com.talrolor.ayoblajar.ui.tutor;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.collection.TeacherCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class TutorPresenter<V extends TutorMvpView> extends BasePresenter<V> implements TutorMvpPresenter<V> {
    /**
     * These fields hold the same objects that are also passed to BasePresenter; the request
     * methods reach them through getDataManager() and getBaseRepository() instead.
     */
    DataManager dataManager;
    BaseRepository baseRepository;

    public TutorPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;

    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);


    }


    @Override
    public void getTeacherCollection(TeacherRequest teacherRequest) {
       // Loading is shown before the subscription is made, and each callback below hides it again,
       // so every finished request, successful or not, clears the indicator.
       getMvpView().showLoading();
        getCompositeDisposable().add(
                getBaseRepository()
                        .getTeacherCollection(teacherRequest, getDataManager())

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(
                                new RestSuccessConsumer<TeacherResponse>() {
                                    @Override
                                    public void success(TeacherResponse response) {
                                        getMvpView().hideLoading();
                                        // A status code of -101 reaches the view only as a toast
                                        // of the response message; any other code, for example 200
                                        // or 500, is handed whole to onTeacherResponse.
                                        if (response.getStatusCode() == -101) {
                                            getMvpView().onToast(response.getMessage().toString());
                                        } else {
                                            getMvpView().onTeacherResponse(response);
                                        }

                                    }
                                },
                                new RestErrorConsumer() {
                                    @Override
                                    public void error(RestError e) {
                                        // Error codes are compared as strings, so only the exact
                                        // texts "410" and "430" make the view check its
                                        // connection; any other error is not shown, and loading is
                                        // hidden in every case.
                                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {

                                            getMvpView().checkInternetConnection();
                                        }

                                        getMvpView().hideLoading();

                                    }
                                }
                        )
        );
    }








    @Override
    public void findSubscriptionAllList(TeacherCollectionRequest teacherRequest) {
        getMvpView().showLoading();
        getDataManager()
                .getSharedPreference()
                .get("PREF_KEY_MONGO_ID", "");
        getCompositeDisposable().add(
                getBaseRepository()
                        .getAllTeacherFilterSubscription(teacherRequest,getDataManager())

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(
                                new RestSuccessConsumer<SubscriptionResponse>() {
                                    @Override
                                    public void success(SubscriptionResponse response) {
                                        getMvpView().hideLoading();
                                        // Unlike getTeacherCollection, the response goes to the
                                        // view with no status-code check.
                                        getMvpView().onSubscriptionListResponse(response);

                                    }
                                },
                                new RestErrorConsumer() {
                                    @Override
                                    public void error(RestError e) {
                                        // Same rule as the teacher request: "410" or "430" asks
                                        // for a connection check, and other errors only end the
                                        // loading state.
                                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {

                                            getMvpView().checkInternetConnection();
                                        }

                                        getMvpView().hideLoading();

                                    }
                                }
                        )
        );
    }

    @Override
    public void getSubjectByGrade(String id) {
        getMvpView().showLoading();
          getDataManager()
                .getSharedPreference()
                .get("PREF_KEY_MONGO_ID", "");
        getCompositeDisposable().add(
                getBaseRepository()
                        .getSubjectByGrade(id,getDataManager())

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(
                                new RestSuccessConsumer< SubjectListingResponse>() {
                                    @Override
                                    public void success(SubjectListingResponse response) {
                                        getMvpView().hideLoading();
                                        getMvpView().onSubjectListingResponse(response);

                                    }
                                },
                                new RestErrorConsumer() {
                                    @Override
                                    public void error(RestError e) {
                                        // This is the one request that reports other errors: any
                                        // code besides "410" or "430" shows the server's error
                                        // message as a toast.
                                        if (e.getError().getCode().equals("410") || e.getError().getCode().equals("430")) {

                                            getMvpView().checkInternetConnection();
                                        }
                                        else{
                                            getMvpView().onToast(e.getError().getMessage());
                                        }

                                        getMvpView().hideLoading();

                                    }
                                }
                        )
        );
    }


}
