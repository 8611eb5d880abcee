/*
 * Callbacks the presenter uses to hand results back to the test screen: a created exam, a dialog
 * message, the no-test case, a submit or go-to result, and a finish result.
 */
package com.talrolor.ayoblajar.ui.test;

import com.talrolor.ayoblajar.data.network.model.FinishExam.FinishExamResponse;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface TestMvpView extends MvpView {
    void onCreatedExamResponse(CreateExamResponse response);

    void onDialog(String msg);

    void onNoTestFound();

    void submitOnResponse(SubmitAnswerResponse submitAnswerResponse);

    void finishOnResponse(FinishExamResponse finishExamResponse);
}
