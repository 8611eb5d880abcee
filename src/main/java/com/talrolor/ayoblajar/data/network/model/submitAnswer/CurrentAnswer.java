/*
 * Holds the question number, question id and chosen answers for one question. The client sets all
 * three before submitting. When the object is read back from the server, only getGivenAnswers() is
 * exposed.
 */
package com.talrolor.ayoblajar.data.network.model.submitAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to the current question: sent in SubmitAnswerReq and read back from the
 * start/goto answer.
 */
public class CurrentAnswer {

    /**
     * Initialized to null, not an empty list, so getGivenAnswers() returns null when neither the
     * setter nor the reply filled it. Null-check before iterating.
     */
    @SerializedName("givenAnswers")
    @Expose
    private List<GivenAnswer> givenAnswers = null;
    @SerializedName("questionNumber")
    @Expose
    private Integer questionNumber;
    @SerializedName("questionId")
    @Expose
    private String questionId;

    public List<GivenAnswer> getGivenAnswers() {
        return givenAnswers;
    }

    public void setGivenAnswers(List<GivenAnswer> givenAnswers) {
        this.givenAnswers = givenAnswers;
    }

    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

}
