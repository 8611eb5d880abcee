/*
 * Runs the teacher screen's network calls for a view of type V. Each public method shows the
 * view's loading state and asks the BaseRepository for an Rx stream built with the DataManager.
 * The stream runs on the io scheduler and delivers its result on the Android main thread. Every
 * subscription is added to the CompositeDisposable given to the base presenter, so all pending
 * calls can be disposed together. Success handlers hide the loader and forward the response to a
 * matching view callback, two of them checking the status code first. Error codes "410" and "430"
 * go to the view's connection check, and four of the six methods toast any other error message.
 */
package com.talrolor.ayoblajar.ui.techer;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherByIdResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRatingRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.CreateOrderTeacherRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.CreateOrderTeacherResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.SyllabusbindingRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.SyllabusbindingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherRating.TeacherRatingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherBookingSlotRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherBookingSlotResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter bound to a TeacherMvpView subtype; every request goes through the repository and data
 * manager supplied at construction.
 */
public class TeacherPresenter<V extends TeacherMvpView> extends BasePresenter<V>
        implements TeacherMvpPresenter<V> {

    /**
     * Same DataManager reference as passed to the base presenter; the request methods read it back
     * through getDataManager() rather than this field.
     */
    DataManager dataManager;
    BaseRepository baseRepository;

    /**
     * Passes all three collaborators to BasePresenter, which receives the disposable container;
     * the two fields keep extra references to the data manager and repository.
     */
    public TeacherPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    /**
     * Delegates entirely to BasePresenter.onAttach; no teacher-specific setup happens on attach.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void getTeacherDetail(String teacherId) {
        // The view must already be attached, since it is used before subscribing; loading is
        // hidden in both the success and the error path, so each request ends with hideLoading
        // whatever the outcome.
        getMvpView().showLoading();
        // subscribeOn moves the repository call to the io scheduler and observeOn brings both
        // callbacks back to the main thread, where touching the view is allowed.
        getCompositeDisposable().add(getBaseRepository()
                .getTeacherDetail(teacherId,
                        getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<TeacherByIdResponse>() {

                    @Override
                    public void success(TeacherByIdResponse response) {
                        getMvpView().hideLoading();
                        // Any non-negative status code counts as success: 0 or 200 go to
                        // onTeacherByIdResponse, while -1 sends the response message to onError.
                        if (response.getStatusCode() >= 0) {
                            getMvpView().onTeacherByIdResponse(response);
                        } else {
                            getMvpView().onError(response.getMessage());
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {

                        // Only error codes "410" and "430" trigger the connection check; any other
                        // code just hides the loading state with no message to the user.
                        if (restError.getError().getCode().equals("410") || restError.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        }
                        getMvpView().hideLoading();
                    }
                }));

    }

    /**
     * Same request shape as getTeacherDetail, but fetching the rating list described by the given
     * request.
     */
    @Override
    public void getTeacherRatingList(TeacherRatingRequest teacherRatingRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .getTeacherRatingList(teacherRatingRequest,
                        getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<TeacherRatingResponse>() {

                    @Override
                    public void success(TeacherRatingResponse response) {
                        getMvpView().hideLoading();
                        // Non-negative status codes go to onTeacherResponse; negative ones report
                        // the message through onError.
                        if (response.getStatusCode() >= 0) {
                            getMvpView().onTeacherResponse(response);
                        } else {
                            getMvpView().onError(response.getMessage());
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {

                        // Here the connection check runs before hideLoading; other error codes are
                        // silent apart from hiding the loader.
                        if (restError.getError().getCode().equals("410") || restError.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        }
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Sends the rating update; the response is untyped and is passed straight to
     * onTeacherCreateResponse without any status check.
     */
    @Override
    public void updateRatingData(TeacherRatingRequest teacherRatingRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .updateRatingData(teacherRatingRequest,
                        getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<Object>() {

                    @Override
                    public void success(Object response) {
                        getMvpView().hideLoading();
                        getMvpView().onTeacherCreateResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {
                        getMvpView().hideLoading();
                        // Unlike the two fetches above, errors other than "410" and "430" are
                        // shown to the user as a toast carrying the error's message.
                        if (restError.getError().getCode().equals("410") || restError.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(restError.getError().getMessage());
                        }
                    }
                }));
    }

    /**
     * Submits the syllabus binding request and hands the typed response to onSyllabusResponse
     * without inspecting its status.
     */
    @Override
    public void syllabusbindingData(SyllabusbindingRequest syllabusbindingRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .syllabusbindingData(syllabusbindingRequest,
                        getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SyllabusbindingResponse>() {

                    @Override
                    public void success(SyllabusbindingResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onSyllabusResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {
                        getMvpView().hideLoading();
                        if (restError.getError().getCode().equals("410") || restError.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(restError.getError().getMessage());
                        }
                    }
                }));
    }

    /**
     * Loads booking slots through the repository's teacherBookingSlotResponse call; success and
     * error handling match updateRatingData.
     */
    @Override
    public void getTeacherBookingSlot(TeacherBookingSlotRequest teacherBookingSlotRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .teacherBookingSlotResponse(teacherBookingSlotRequest,
                getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<TeacherBookingSlotResponse>() {

                    @Override
                    public void success(TeacherBookingSlotResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onTeacherBookingSlotResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {
                        getMvpView().hideLoading();
                        if (restError.getError().getCode().equals("410") || restError.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(restError.getError().getMessage());
                        }
                    }
                }));
    }

    /**
     * Creates a teacher order and forwards the response to onCreateOrderTeacherResponse; any error
     * code outside "410" and "430" is toasted.
     */
    @Override
    public void getCreateOrderTeacherResponse(CreateOrderTeacherRequest createOrderTeacherRequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .createTeacherOrder(createOrderTeacherRequest,
                getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CreateOrderTeacherResponse>() {

                    @Override
                    public void success(CreateOrderTeacherResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onCreateOrderTeacherResponse(response);
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError restError) {
                        getMvpView().hideLoading();
                        if (restError.getError().getCode().equals("410") || restError.getError().getCode().equals("430")) {
                            getMvpView().checkInternetConnection();
                        } else {
                            getMvpView().onToast(restError.getError().getMessage());
                        }
                    }
                }));
    }
}
