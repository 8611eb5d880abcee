/*
 * Declares the presenter operations for the quiz info screen: finding a quiz test from
 * CertificateTestParams, and creating an on-demand exam from a CreateExamReq.
 */
package com.talrolor.ayoblajar.ui.quiz;

import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamReq;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface QuizInfoMvpPresenter<V extends QuizInfoMvpView> extends MvpPresenter<V> {
    void findOnQuizTest(CertificateTestParams certificateTestParams);
    void createOnDemindTest(CreateExamReq createExamReq);
}
