/*
 * Holds one exam question as returned by the server, with Gson filling each field from the key
 * named in its annotation. Besides the question text it carries the subject, the lesson, the
 * answer list, the marks, audit data and per-question tallies. Every field is a reference type, so
 * each stays null when its key is missing rather than taking zero or false. Implementing
 * Serializable lets the object pass through Java serialization. That succeeds only if the nested
 * Subject, Lesson and Answer objects, and whatever lands in the Object-typed fields, are
 * serializable too.
 */
package com.talrolor.ayoblajar.data.network.model.submitAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CurrentQuestion implements Serializable {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * The Object-typed audit fields accept any JSON value. By default Gson turns them into a
     * String, Double, Boolean, List or Map according to the JSON shape, so read them with a type
     * check.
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
     * mcq and descriptive are separate boxed flags, and either may be null. Unboxing one in a
     * condition throws NullPointerException when its key was absent.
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
     * Marks are boxed Integers. For example, if marksForIncorrect is absent it is null, and adding
     * it to an int total throws NullPointerException on unboxing.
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
    @SerializedName("descriptiveAnswer")
    @Expose
    private String descriptiveAnswer;
    /**
     * Starts null and stays null when the JSON has no answers key, since Gson assigns a list only
     * when the key is present. Check for null before iterating.
     */
    @SerializedName("answers")
    @Expose
    private List<Answer> answers = null;
    @SerializedName("hint")
    @Expose
    private Object hint;
    /**
     * These four counters are stored exactly as received; no method derives one from another or
     * checks them against each other.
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
     * The serialized name must match the server's key character for character. Renaming the Java
     * field is harmless, but changing this string breaks the mapping and leaves the field null.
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

    public String getDescriptiveAnswer() {
        return descriptiveAnswer;
    }

    public void setDescriptiveAnswer(String descriptiveAnswer) {
        this.descriptiveAnswer = descriptiveAnswer;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this question.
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

    /**
     * Returns the boxed value, which is null when the key was absent.
     * Boolean.TRUE.equals(getActive()) tests it without risk of unboxing failure.
     */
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
