/*
 * Holds the payload of a finished-exam response as Gson maps it from JSON. Each field is bound to
 * the key named in its @SerializedName, and the nested ExamInfo, Student, QuestionPaper and
 * AnswerResult objects are filled the same way. The class has no logic: every getter returns the
 * stored reference and every setter replaces it, so a list handed out is the instance this object
 * holds, and changes to it show through. A field whose key is missing or null keeps its default,
 * which is null for object and wrapper types.
 */
package com.talrolor.ayoblajar.data.network.model.FinishExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Student;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("examInfo")
    @Expose
    private ExamInfo examInfo;
    /**
     * Reuses the Student model from the submitAnswer package, so changing that class also changes
     * how this block is read.
     */
    @SerializedName("studentInfo")
    @Expose
    private Student studentInfo;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    /**
     * Declared as List, so Gson fills it with an ArrayList, while answers below is declared
     * ArrayList directly. Both stay null when their key is absent, because the initializer only
     * sets null.
     */
    @SerializedName("questionPaper")
    @Expose
    private List<QuestionPaper> questionPaper = null;
    @SerializedName("answers")
    @Expose
    private ArrayList<AnswerResult> answers = null;
    @SerializedName("totalMarks")
    @Expose
    private Integer totalMarks;
    @SerializedName("totalDuration")
    @Expose
    private Integer totalDuration;
    @SerializedName("actualMarks")
    @Expose
    private Integer actualMarks;
    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("passingMark")
    @Expose
    private Integer passingMark;
    /**
     * A primitive, unlike the other numbers here, so a missing or null key leaves 0.0 rather than
     * null. Callers therefore cannot tell an absent rank from a rank of zero.
     */
    @SerializedName("percentageRank")
    @Expose
    private double percentageRank;
    @SerializedName("correctAnswers")
    @Expose
    private Integer correctAnswers;
    @SerializedName("incorrectAnswers")
    @Expose
    private Integer incorrectAnswers;
    @SerializedName("timeTakenInSeconds")
    @Expose
    private Integer timeTakenInSeconds;
    @SerializedName("currentQuestion")
    @Expose
    private Integer currentQuestion;
    @SerializedName("currentQuestionStartedOn")
    @Expose
    private String currentQuestionStartedOn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ExamInfo getExamInfo() {
        return examInfo;
    }

    public void setExamInfo(ExamInfo examInfo) {
        this.examInfo = examInfo;
    }

    public Student getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(Student studentInfo) {
        this.studentInfo = studentInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<QuestionPaper> getQuestionPaper() {
        return questionPaper;
    }

    public void setQuestionPaper(List<QuestionPaper> questionPaper) {
        this.questionPaper = questionPaper;
    }

    public ArrayList<AnswerResult> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<AnswerResult> answers) {
        this.answers = answers;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(Integer totalMarks) {
        this.totalMarks = totalMarks;
    }

    public Integer getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(Integer totalDuration) {
        this.totalDuration = totalDuration;
    }

    public Integer getActualMarks() {
        return actualMarks;
    }

    public void setActualMarks(Integer actualMarks) {
        this.actualMarks = actualMarks;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public Integer getPassingMark() {
        return passingMark;
    }

    public void setPassingMark(Integer passingMark) {
        this.passingMark = passingMark;
    }

    public double getPercentageRank() {
        return percentageRank;
    }

    public void setPercentageRank(double percentageRank) {
        this.percentageRank = percentageRank;
    }

    public Integer getCorrectAnswers() {
        return correctAnswers;
    }

    public void setCorrectAnswers(Integer correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public Integer getIncorrectAnswers() {
        return incorrectAnswers;
    }

    public void setIncorrectAnswers(Integer incorrectAnswers) {
        this.incorrectAnswers = incorrectAnswers;
    }

    public Integer getTimeTakenInSeconds() {
        return timeTakenInSeconds;
    }

    public void setTimeTakenInSeconds(Integer timeTakenInSeconds) {
        this.timeTakenInSeconds = timeTakenInSeconds;
    }

    public Integer getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(Integer currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    public String getCurrentQuestionStartedOn() {
        return currentQuestionStartedOn;
    }

    public void setCurrentQuestionStartedOn(String currentQuestionStartedOn) {
        this.currentQuestionStartedOn = currentQuestionStartedOn;
    }

}
