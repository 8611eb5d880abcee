/*
 * Read-only Gson model of one entry in the syllabus binding reply. It pairs a teacher's
 * systemUserId with a course and a subject, each given as an id and a name.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One course/subject pair a teacher teaches.
 */
public class Content implements Serializable {

    /**
     * Ties the entry to a teacher, under the same key name that the binding RequestBody uses to
     * filter.
     */
    @SerializedName("systemUserId")
    @Expose
    private String systemUserId;
    @SerializedName("courseId")
    @Expose
    private String courseId;
    @SerializedName("courseName")
    @Expose
    private String courseName;
    @SerializedName("subjectId")
    @Expose
    private String subjectId;
    @SerializedName("subjectName")
    @Expose
    private String subjectName;

    public String getSystemUserId() {
        return systemUserId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

}
