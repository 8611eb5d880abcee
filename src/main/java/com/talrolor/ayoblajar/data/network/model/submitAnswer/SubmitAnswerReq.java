/*
 * Builds the body for sending an answer. Gson writes the session id, student, domain, question
 * number, end-of-paper flag and current answer under the keys named in the annotations.
 * StartExamReq nests this same object under requestBody.
 */
package com.talrolor.ayoblajar.data.network.model.submitAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitAnswerReq {

    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    @SerializedName("student")
    @Expose
    private Student student;
    @SerializedName("domain")
    @Expose
    private String domain;
    /**
     * Boxed fields left unset stay null. By default Gson omits null fields from the output unless
     * serializeNulls is enabled, so an unset questionNumber sends no key at all.
     */
    @SerializedName("questionNumber")
    @Expose
    private Integer questionNumber;
    @SerializedName("endOfQuestionPaper")
    @Expose
    private Boolean endOfQuestionPaper;
    @SerializedName("currentAnswer")
    @Expose
    private CurrentAnswer currentAnswer;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Integer getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
    }

    /**
     * Returns null, not false, when the flag was never set or was absent from the JSON.
     */
    public Boolean getEndOfQuestionPaper() {
        return endOfQuestionPaper;
    }

    public void setEndOfQuestionPaper(Boolean endOfQuestionPaper) {
        this.endOfQuestionPaper = endOfQuestionPaper;
    }

    public CurrentAnswer getCurrentAnswer() {
        return currentAnswer;
    }

    public void setCurrentAnswer(CurrentAnswer currentAnswer) {
        this.currentAnswer = currentAnswer;
    }
}
