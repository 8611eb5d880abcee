package com.talrolor.ayoblajar.data.network.model.submitAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of a SubmitAnswerResponse. createExam.Data has the same keys but types
 * currentAnswer as Object, while the test screen reads getGivenAnswers() from it.
 */
public class Data {

    @SerializedName("currentQuestion")
    @Expose
    private CurrentQuestion currentQuestion;
    @SerializedName("currentAnswer")
    @Expose
    private CurrentAnswer currentAnswer;

    public CurrentQuestion getCurrentQuestion() {
        return currentQuestion;
    }

    public CurrentAnswer getCurrentAnswer() {
        return currentAnswer;
    }

}
