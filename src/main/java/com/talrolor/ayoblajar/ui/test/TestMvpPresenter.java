/*
 * Declares the actions the test screen can ask its presenter for: three ways to create an exam
 * from a CreateExamReq, and three calls that send a SubmitAnswerReq to submit, go to or finish.
 */
package com.talrolor.ayoblajar.ui.test;

import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamReq;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerReq;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface TestMvpPresenter<V extends TestMvpView> extends MvpPresenter<V> {
    void createInlineTest(CreateExamReq createExamReq);

    void createCertificateTest(CreateExamReq createExamReq);

    void createOnDemindTest(CreateExamReq createExamReq);

    void submitResponse(SubmitAnswerReq submitResponse);

    void gotoResponse(SubmitAnswerReq gotoResponse);

    void finishResponse(SubmitAnswerReq finishResponse);
}
