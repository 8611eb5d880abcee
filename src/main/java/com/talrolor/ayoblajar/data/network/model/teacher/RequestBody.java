/*
 * Body of the teacher filter call, built with setters only and written out by Gson. Callers set
 * only the criteria they want to filter on.
 */
package com.talrolor.ayoblajar.data.network.model.teacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Teacher filter parameters. Every field is a reference type, so whatever the caller leaves unset
 * stays null and is left out of the JSON.
 */
public class RequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    /**
     * A list, so one request can carry several teacher profile ids.
     */
    @SerializedName("teacherProfileId")
    @Expose
    private List<String> teacherProfileId = null;
    /**
     * Boxed Boolean, which gives three states: true, false, or unset and absent from the JSON.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * The day, startTime and endTime fields are free-form Strings. Nothing here checks their
     * format, so callers must supply text in the form the server reads.
     */
    @SerializedName("day")
    @Expose
    private String day;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setTeacherProfileId(List<String> teacherProfileId) {
        this.teacherProfileId = teacherProfileId;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
