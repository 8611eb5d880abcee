/*
 * Body of an exam-creation request that Gson writes as JSON. It gathers the student, level,
 * chapter, listing type, subject, certification test, domain, course and exam info. Student and
 * ExamInfo come from other model packages. CertificationTest is not imported, so it resolves to
 * this package.
 */
package com.talrolor.ayoblajar.data.network.model.createExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.FinishExam.ExamInfo;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.Student;

public class RequestBody {

    @SerializedName("student")
    @Expose
    private Student student;
    /**
     * Primitive int, so it defaults to 0 and Gson always writes it, even when it was never set.
     * Under default Gson settings, the other fields are written only when non-null.
     */
    @SerializedName("level")
    @Expose
    private int level;
    @SerializedName("chapterId")
    @Expose
    private String chapterId;
    @SerializedName("listingType")
    @Expose
    private String listingType;
    /**
     * Typed Object, so Gson writes it by its runtime type: a String value becomes a JSON string
     * and an Integer becomes a JSON number.
     */
    @SerializedName("subjectId")
    @Expose
    private Object subjectId;
    @SerializedName("certificationTest")
    @Expose
    private CertificationTest certificationTest;
    @SerializedName("domain")
    @Expose
    private String domain;
    private String courseId;

    @SerializedName("examInfo")
    @Expose
    private ExamInfo examInfo;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public ExamInfo getExamInfo() {
        return examInfo;
    }

    public void setExamInfo(ExamInfo examInfo) {
        this.examInfo = examInfo;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public CertificationTest getCertificationTest() {
        return certificationTest;
    }

    public void setCertificationTest(CertificationTest certificationTest) {
        this.certificationTest = certificationTest;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getListingType() {
        return listingType;
    }

    public void setListingType(String listingType) {
        this.listingType = listingType;
    }

    public Object getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Object subjectId) {
        this.subjectId = subjectId;
    }

}
