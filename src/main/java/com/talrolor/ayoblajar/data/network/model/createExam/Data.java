/*
 * Holds exam session state read from JSON: ids, title, image links, lesson and student, counts,
 * and the current question with its answer. Gson fills the fields by their @SerializedName keys.
 * Because the class implements Serializable, Java serialization walks the whole object graph. The
 * Lesson, Student and CurrentQuestion classes it holds must therefore also be serializable for
 * writing to succeed.
 */
package com.talrolor.ayoblajar.data.network.model.createExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.CurrentQuestion;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Lesson;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Student;

import java.io.Serializable;

public class Data  implements Serializable {

    private String examTitle;
    @SerializedName("imageUrls")
    @Expose
    private ImageUrls imageUrls;
    @SerializedName("lesson")
    @Expose
    private Lesson lesson;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    @SerializedName("student")
    @Expose
    private Student student;
    /**
     * Totals, duration and question number are boxed Integers, so each is null when its key is
     * absent. Unboxing such a value into an int then throws NullPointerException.
     */
    @SerializedName("totalQuestions")
    @Expose
    private Integer totalQuestions;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("totalMarks")
    @Expose
    private Integer totalMarks;
    @SerializedName("currentQuestion")
    @Expose
    private CurrentQuestion currentQuestion;
    /**
     * Typed Object, so Gson builds whatever the JSON holds: a String, a Double for any number, a
     * Boolean, a List, a LinkedTreeMap for an object, or null. Callers must check the type before
     * casting.
     */
    @SerializedName("currentAnswer")
    @Expose
    private Object currentAnswer;
    @SerializedName("questionNumber")
    @Expose
    private Integer questionNumber;
    /**
     * Also Object, and decoded the same way as currentAnswer.
     */
    @SerializedName("domain")
    @Expose
    private Object domain;
    /**
     * Null when the key is missing, so test it with Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("endOfQuestionPaper")
    @Expose
    private Boolean endOfQuestionPaper;

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public ImageUrls getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ImageUrls imageUrls) {
        this.imageUrls = imageUrls;
    }

    public Lesson getLesson() {
        return lesson;
    }

    public void setLesson(Lesson lesson) {
        this.lesson = lesson;
    }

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

    public Integer getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(Integer totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(Integer totalMarks) {
        this.totalMarks = totalMarks;
    }

    public CurrentQuestion getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(CurrentQuestion currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    public Object getCurrentAnswer() {
        return currentAnswer;
    }

    public void setCurrentAnswer(Object currentAnswer) {
        this.currentAnswer = currentAnswer;
    }

    public Integer getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
    }

    public Object getDomain() {
        return domain;
    }

    public void setDomain(Object domain) {
        this.domain = domain;
    }

    public Boolean getEndOfQuestionPaper() {
        return endOfQuestionPaper;
    }

    public void setEndOfQuestionPaper(Boolean endOfQuestionPaper) {
        this.endOfQuestionPaper = endOfQuestionPaper;
    }

}
