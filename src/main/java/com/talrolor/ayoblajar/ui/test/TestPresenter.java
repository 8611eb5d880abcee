/*
 * Runs the exam network calls for the test screen and routes each reply to a TestMvpView callback.
 * Every public action takes the same path: show loading, start a repository call on the io
 * scheduler, receive on the main thread, hide loading, then pick a callback by the reply's status
 * code. The three create calls share one status mapping. The three answer calls wrap their
 * SubmitAnswerReq in a StartExamReq with a fixed action code. Each subscription is added to the
 * CompositeDisposable obtained from the base class.
 */
package com.talrolor.ayoblajar.ui.test;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.FinishExam.FinishExamResponse;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamReq;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.data.network.model.startExam.StartExamReq;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerReq;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Generic over the view type, so a subclass of TestMvpView can be attached and getMvpView() still
 * returns that subclass type.
 */
public class TestPresenter<V extends TestMvpView> extends BasePresenter<V>
        implements TestMvpPresenter<V> {

    /**
     * Kept alongside the copies passed to the base class. The calls below reach the repository and
     * data manager through getBaseRepository() and getDataManager() instead.
     */
    BaseRepository baseRepository;
    DataManager dataManager;

    /**
     * Passes all three collaborators to BasePresenter, from which the getCompositeDisposable,
     * getBaseRepository and getDataManager calls used here are inherited.
     */
    public TestPresenter(DataManager dataManager,
                         CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
        this.dataManager = dataManager;
        this.baseRepository = baseRepository;
    }

    /**
     * Only delegates to BasePresenter, so attaching needs no test-specific setup.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    /**
     * Requests a new inline exam and reports the outcome to the view through one of four callbacks
     * chosen by status code.
     */
    @Override
    public void createInlineTest(CreateExamReq createExamReq) {
        // Loading is shown before subscribing and hidden in both consumers, so every request that
        // completes, whether it succeeds or errors, removes the indicator.
        getMvpView().showLoading();
        // subscribeOn moves the request off the main thread, and observeOn brings both consumers
        // back to it, so the view methods below can touch widgets directly. Without observeOn they
        // would run on an io thread.
        getCompositeDisposable().add(getBaseRepository()
                .createInlineTest(createExamReq, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CreateExamResponse>() {
                    @Override
                    public void success(CreateExamResponse data) {
                        getMvpView().hideLoading();
                        // Status codes are checked in order: zero or above is success, -102 shows
                        // the server message in a dialog, -201 means no test exists, and any other
                        // negative code is an error. For example, 5 goes to onCreatedExamResponse,
                        // -201 to onNoTestFound and -150 to onError.
                        if (data.getStatusCode() >= 0) {
                            getMvpView().onCreatedExamResponse(data);

                        } else if(data.getStatusCode() == -102){

                            getMvpView().onDialog(data.getMessage());


                        } else if(data.getStatusCode() == -201){

                            getMvpView().onNoTestFound();


                        } else {
                            getMvpView().onError(data.getMessage());
                        }
                    }
                }, new RestErrorConsumer() {
                    // A transport failure only hides the loading indicator. No view callback
                    // reports it, so the screen stays as it was before the request.
                    @Override
                    public void error(RestError e) {
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Sends the answer under the start-inline action code and passes a non-negative reply to
     * submitOnResponse.
     */
    @Override
    public void submitResponse(SubmitAnswerReq submitResponse) {
        // The answer request is nested as the body of a StartExamReq, and the action code tells
        // the calls apart. Submit, go-to and finish differ only in that code, the repository
        // method and the success callback.
        StartExamReq startExamReq = new StartExamReq();
        startExamReq.setActionCode("ACTION_STARTINLINE_EXAM");
        startExamReq.setRequestBody(submitResponse);
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .submitResponse(startExamReq, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubmitAnswerResponse>() {
                    @Override
                    public void success(SubmitAnswerResponse data) {
                        getMvpView().hideLoading();
                        // The answer calls have no -102 or -201 case. Every negative code, those
                        // two included, goes to onError with the server message.
                        if (data.getStatusCode() >= 0) {
                            getMvpView().submitOnResponse(data);
                        } else {
                            getMvpView().onError(data.getMessage());
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Sends the request under the go-to action code. Success uses the same submitOnResponse
     * callback as submitResponse, so the view cannot tell the two replies apart by callback.
     */
    @Override
    public void gotoResponse(SubmitAnswerReq submitResponse) {
        StartExamReq startExamReq = new StartExamReq();
        startExamReq.setActionCode("ACTION_GOTO_EXAM");
        startExamReq.setRequestBody(submitResponse);
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .gotoResponse(startExamReq, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<SubmitAnswerResponse>() {
                    @Override
                    public void success(SubmitAnswerResponse data) {
                        getMvpView().hideLoading();
                        if (data.getStatusCode() >= 0) {
                            getMvpView().submitOnResponse(data);
                        } else {
                            getMvpView().onError(data.getMessage());
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Sends the request under the finish action code. Unlike the other two answer calls, its reply
     * is a FinishExamResponse and goes to finishOnResponse.
     */
    @Override
    public void finishResponse(SubmitAnswerReq finishResponse) {
        StartExamReq startExamReq = new StartExamReq();
        startExamReq.setActionCode("ACTION_FINISH_EXAM");
        startExamReq.setRequestBody(finishResponse);
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .finishResponse(startExamReq, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<FinishExamResponse>() {
                    @Override
                    public void success(FinishExamResponse data) {
                        getMvpView().hideLoading();
                        // Same rule as the other answer calls: zero or above is success, and any
                        // negative code goes to onError.
                        if (data.getStatusCode() >= 0) {
                            ((TestMvpView) getMvpView()).finishOnResponse(data);
                        } else {
                            getMvpView().onError(data.getMessage());
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Same flow and status mapping as createInlineTest, but the repository call is
     * createCertificationTest. A change to the mapping has to be made in all three create methods
     * to keep them consistent.
     */
    @Override
    public void createCertificateTest(CreateExamReq createExamReq) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .createCertificationTest(createExamReq, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CreateExamResponse>() {
                    @Override
                    public void success(CreateExamResponse data) {
                        getMvpView().hideLoading();
                        if (data.getStatusCode() >= 0) {
                            getMvpView().onCreatedExamResponse(data);
                        } else if(data.getStatusCode() == -102){

                            getMvpView().onDialog(data.getMessage());


                        } else if(data.getStatusCode() == -201){

                            getMvpView().onNoTestFound();


                        } else {
                            getMvpView().onError(data.getMessage());
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        getMvpView().hideLoading();
                    }
                }));
    }

    /**
     * Third create variant, using the repository's createOnDemindTest. Its handling of status
     * codes and of transport errors matches the other two.
     */
    @Override
    public void createOnDemindTest(CreateExamReq createExamReq) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository()
                .createOnDemindTest(createExamReq, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CreateExamResponse>() {
                    @Override
                    public void success(CreateExamResponse data) {
                        getMvpView().hideLoading();
                        if (data.getStatusCode() >= 0) {
                            getMvpView().onCreatedExamResponse(data);
                        } else if(data.getStatusCode() == -102){

                            getMvpView().onDialog(data.getMessage());


                        } else if(data.getStatusCode() == -201){

                            getMvpView().onNoTestFound();


                        } else {
                            getMvpView().onError(data.getMessage());
                        }
                    }
                }, new RestErrorConsumer() {
                    @Override
                    public void error(RestError e) {
                        getMvpView().hideLoading();
                    }
                }));
    }

}
