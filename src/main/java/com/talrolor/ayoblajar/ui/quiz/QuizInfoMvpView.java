/*
 * Declares the callbacks the quiz presenter uses to update its view: show a toast or dialog
 * message, and deliver the quiz-lookup or exam-creation response.
 */
package com.talrolor.ayoblajar.ui.quiz;

import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface QuizInfoMvpView extends MvpView {
    void onToast(String message);
    void onFindQuizeResponse(CertificateTestResponse certificateTestResponse);
    void onCreatedExamResponse(CreateExamResponse createExamResponse);
    void onDialog(String message);
}
