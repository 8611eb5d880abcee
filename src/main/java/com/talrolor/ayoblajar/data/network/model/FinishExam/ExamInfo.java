/*
 * Exam descriptor nested inside Data and filled by Gson from the examInfo object; it carries
 * identifiers, a test type and a Syllabus, and has only plain accessors.
 */
package com.talrolor.ayoblajar.data.network.model.FinishExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamInfo {

    @SerializedName("testId")
    @Expose
    private String testId;
    private String courseId;
    /**
     * title, certificationLevel and locale are typed Object, so Gson stores whatever JSON shape
     * arrives (String, Double, Boolean, List or Map). Check the runtime type before casting.
     */
    @SerializedName("title")
    @Expose
    private Object title;
    @SerializedName("testType")
    @Expose
    private String testType;
    @SerializedName("syllabus")
    @Expose
    private Syllabus syllabus;
    @SerializedName("certificationLevel")
    @Expose
    private Object certificationLevel;
    @SerializedName("locale")
    @Expose
    private Object locale;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public Syllabus getSyllabus() {
        return syllabus;
    }

    public void setSyllabus(Syllabus syllabus) {
        this.syllabus = syllabus;
    }

    public Object getCertificationLevel() {
        return certificationLevel;
    }

    public void setCertificationLevel(Object certificationLevel) {
        this.certificationLevel = certificationLevel;
    }

    public Object getLocale() {
        return locale;
    }

    public void setLocale(Object locale) {
        this.locale = locale;
    }

}
