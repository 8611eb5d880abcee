/*
 * Describes one question as delivered in the finished-exam questionPaper list: audit fields, the
 * Subject and Lesson it belongs to, its kind flags, scoring, answer options and per-question
 * attempt counters. Gson fills it field by field from the keys in the annotations, reusing Answer,
 * Lesson and Subject from the submitAnswer package. There is no logic beyond getters and setters,
 * and the answers getter hands out the held list itself.
 */
package com.talrolor.ayoblajar.data.network.model.FinishExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Answer;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Lesson;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Subject;

import java.util.List;

public class QuestionPaper {

    @SerializedName("domain")
    @Expose
    private String domain;
    /**
     * Kept as a String; nothing here parses it, so its format is whatever the JSON holds.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * updatedOn, updatedBy and auditInfo are typed Object, so Gson stores whatever JSON shape
     * arrives: a String, a Double for any number, a Boolean, a List or a Map. Cast only after
     * checking the runtime type.
     */
    @SerializedName("updatedOn")
    @Expose
    private Object updatedOn;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("updatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("auditInfo")
    @Expose
    private Object auditInfo;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("subject")
    @Expose
    private Subject subject;
    @SerializedName("lesson")
    @Expose
    private Lesson lesson;
    /**
     * The Boolean flags mcq, descriptive, important, active and deleated are wrappers, so an
     * absent key leaves null. Using a getter directly in an if statement then throws
     * NullPointerException on unboxing.
     */
    @SerializedName("mcq")
    @Expose
    private Boolean mcq;
    @SerializedName("descriptive")
    @Expose
    private Boolean descriptive;
    @SerializedName("complexityIndex")
    @Expose
    private Integer complexityIndex;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * Gson reads these values as int, so a fractional JSON number such as 2.5 makes parsing fail
     * rather than being rounded.
     */
    @SerializedName("marksForCorrect")
    @Expose
    private Integer marksForCorrect;
    @SerializedName("marksForIncorrect")
    @Expose
    private Integer marksForIncorrect;
    @SerializedName("estimatedDurationInSeconds")
    @Expose
    private Integer estimatedDurationInSeconds;
    @SerializedName("important")
    @Expose
    private Boolean important;
    /**
     * descriptiveAnswer and hint are Object like the audit fields, so their runtime type depends
     * on the JSON.
     */
    @SerializedName("descriptiveAnswer")
    @Expose
    private Object descriptiveAnswer;
    /**
     * The question's options, built from the submitAnswer Answer model. The list stays null, not
     * empty, when the key is missing, so check it before iterating.
     */
    @SerializedName("answers")
    @Expose
    private List<Answer> answers = null;
    @SerializedName("hint")
    @Expose
    private Object hint;
    /**
     * The four counters givenCorrectAns, givenWrongAns, questionAttempted and questionNotAttempted
     * are nullable Integers held exactly as received. Nothing here computes them or checks that
     * they agree.
     */
    @SerializedName("givenCorrectAns")
    @Expose
    private Integer givenCorrectAns;
    @SerializedName("givenWrongAns")
    @Expose
    private Integer givenWrongAns;
    @SerializedName("questionAttempted")
    @Expose
    private Integer questionAttempted;
    @SerializedName("questionNotAttempted")
    @Expose
    private Integer questionNotAttempted;
    @SerializedName("active")
    @Expose
    private Boolean active;
    /**
     * Gson matches this key literally, so the string must keep the exact spelling used in the
     * JSON; changing it stops the flag from being read.
     */
    @SerializedName("deleated")
    @Expose
    private Boolean deleated;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Object getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(Object updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(Object auditInfo) {
        this.auditInfo = auditInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Subject getSubject() {
        return subject;
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public Lesson getLesson() {
        return lesson;
    }

    public void setLesson(Lesson lesson) {
        this.lesson = lesson;
    }

    public Boolean getMcq() {
        return mcq;
    }

    public void setMcq(Boolean mcq) {
        this.mcq = mcq;
    }

    public Boolean getDescriptive() {
        return descriptive;
    }

    public void setDescriptive(Boolean descriptive) {
        this.descriptive = descriptive;
    }

    public Integer getComplexityIndex() {
        return complexityIndex;
    }

    public void setComplexityIndex(Integer complexityIndex) {
        this.complexityIndex = complexityIndex;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Integer getMarksForCorrect() {
        return marksForCorrect;
    }

    public void setMarksForCorrect(Integer marksForCorrect) {
        this.marksForCorrect = marksForCorrect;
    }

    public Integer getMarksForIncorrect() {
        return marksForIncorrect;
    }

    public void setMarksForIncorrect(Integer marksForIncorrect) {
        this.marksForIncorrect = marksForIncorrect;
    }

    public Integer getEstimatedDurationInSeconds() {
        return estimatedDurationInSeconds;
    }

    public void setEstimatedDurationInSeconds(Integer estimatedDurationInSeconds) {
        this.estimatedDurationInSeconds = estimatedDurationInSeconds;
    }

    public Boolean getImportant() {
        return important;
    }

    public void setImportant(Boolean important) {
        this.important = important;
    }

    public Object getDescriptiveAnswer() {
        return descriptiveAnswer;
    }

    public void setDescriptiveAnswer(Object descriptiveAnswer) {
        this.descriptiveAnswer = descriptiveAnswer;
    }

    /**
     * Returns the held list, not a copy, so edits made by the caller alter this question's
     * options.
     */
    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public Object getHint() {
        return hint;
    }

    public void setHint(Object hint) {
        this.hint = hint;
    }

    public Integer getGivenCorrectAns() {
        return givenCorrectAns;
    }

    public void setGivenCorrectAns(Integer givenCorrectAns) {
        this.givenCorrectAns = givenCorrectAns;
    }

    public Integer getGivenWrongAns() {
        return givenWrongAns;
    }

    public void setGivenWrongAns(Integer givenWrongAns) {
        this.givenWrongAns = givenWrongAns;
    }

    public Integer getQuestionAttempted() {
        return questionAttempted;
    }

    public void setQuestionAttempted(Integer questionAttempted) {
        this.questionAttempted = questionAttempted;
    }

    public Integer getQuestionNotAttempted() {
        return questionNotAttempted;
    }

    public void setQuestionNotAttempted(Integer questionNotAttempted) {
        this.questionNotAttempted = questionNotAttempted;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getDeleated() {
        return deleated;
    }

    public void setDeleated(Boolean deleated) {
        this.deleated = deleated;
    }

}
