package com.talrolor.ayoblajar.data.network.model.FinishExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Answer;

import java.io.Serializable;
import java.util.List;

/**
 * The result for one question. The summary passes the list to the detail screen in a Bundle,
 * hence Serializable.
 */
public class AnswerResult implements Serializable {

    @SerializedName("questionId")
    @Expose
    private String questionId;
    /**
     * Not always in the answer: the summary copies it from the question paper by questionId.
     */
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("givenAnswers")
    @Expose
    private List<Answer> givenAnswers = null;
    @SerializedName("correctAnswers")
    @Expose
    private List<Answer> correctAnswers = null;
    /**
     * Client-side state of the result row.
     */
    private boolean expanded;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<Answer> getGivenAnswers() {
        return givenAnswers;
    }

    public List<Answer> getCorrectAnswers() {
        return correctAnswers;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
