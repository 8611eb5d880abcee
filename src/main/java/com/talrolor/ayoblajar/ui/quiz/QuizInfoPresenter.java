/*
 * Backs the quiz info screen with two requests: finding a quiz test and creating an exam session.
 * Both show loading, subscribe on the io scheduler, observe on the main thread and join the view's
 * CompositeDisposable. Both hide loading before reporting. The create call splits its answers by
 * status code. Failures from either request go to an error handler that only hides loading and
 * gives the view no message.
 */
package com.talrolor.ayoblajar.ui.quiz;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.network.RestErrorConsumer;
import com.talrolor.ayoblajar.data.network.RestSuccessConsumer;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamReq;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.data.repository.BaseRepository;
import com.talrolor.ayoblajar.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Looks up and creates quiz sessions for the quiz info screen. Requests run on the io scheduler
 * and report on the main thread; a failed request only hides the loading state.
 */
public class QuizInfoPresenter<V extends QuizInfoMvpView> extends BasePresenter<V>
        implements QuizInfoMvpPresenter<V> {

    public QuizInfoPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, BaseRepository baseRepository) {
        super(dataManager, compositeDisposable, baseRepository);
    }

    @Override
    public void findOnQuizTest(CertificateTestParams certificateTestParams) {
        getMvpView().showLoading();
        // The params are sent as the caller built them, and every successful answer goes to
        // onFindQuizeResponse, whatever its status code.
        getCompositeDisposable().add(getBaseRepository().findOnDemindTest(certificateTestParams, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CertificateTestResponse>() {
                    @Override
                    public void success(CertificateTestResponse response) {
                        getMvpView().hideLoading();
                        getMvpView().onFindQuizeResponse(response);
                    }
                }, errorConsumer()));
    }

    /**
     * Status -102 means the user already took this quiz (onDialog); other negative statuses are
     * toasted.
     */
    @Override
    public void createOnDemindTest(CreateExamReq createExamReq) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getBaseRepository().createOnDemindTest(createExamReq, getDataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestSuccessConsumer<CreateExamResponse>() {
                    @Override
                    public void success(CreateExamResponse response) {
                        getMvpView().hideLoading();
                        // Any status of zero or more counts as created. For example, 0 goes to
                        // onCreatedExamResponse, -102 goes to onDialog and -5 goes to onToast.
                        if (response.getStatusCode() >= 0) {
                            getMvpView().onCreatedExamResponse(response);
                        } else if (response.getStatusCode() == -102) {
                            getMvpView().onDialog(response.getMessage());
                        } else {
                            getMvpView().onToast(response.getMessage());
                        }
                    }
                }, errorConsumer()));
    }

    /**
     * On failure no view callback except hideLoading runs.
     */
    private RestErrorConsumer errorConsumer() {
        return new RestErrorConsumer() {
            @Override
            public void error(RestError restError) {
                getMvpView().hideLoading();
            }
        };
    }
}
