/*
 * Write-only Gson body with one setter per key and no getters. Nothing set here is read back by
 * this class; Gson alone turns it into JSON. The Timeslot list type comes from this same package.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Order for a tutor booking: who books, what course and subject, which teacher, the chosen weekly
 * slots and the number of sessions.
 */
public class RequestBody {

    /**
     * The booking user's identity fields follow: id, name, email and mobile number. Each is a
     * String that stays null until set.
     */
    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userEmail")
    @Expose
    private String userEmail;
    @SerializedName("userMobileNumber")
    @Expose
    private String userMobileNumber;
    /**
     * The course and the subject are each sent twice, as an id and as a name. The two values are
     * set separately, so the caller must keep each pair consistent.
     */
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
    /**
     * The teacher is given by systemUserId plus name and mobile number, again each set on its own.
     */
    @SerializedName("systemUserId")
    @Expose
    private String systemUserId;
    @SerializedName("teacherName")
    @Expose
    private String teacherName;
    @SerializedName("teacherMobileNumber")
    @Expose
    private String teacherMobileNumber;
    @SerializedName("currencyCodeISO")
    @Expose
    private String currencyCodeISO;
    /**
     * Initialized to null. Under Gson's default settings a null list is left out of the JSON,
     * while an empty list goes out as [].
     */
    @SerializedName("timeslot")
    @Expose
    private List<Timeslot> timeslot = null;
    /**
     * A String, not a number, so a count of 8 must be set as "8" and is sent as a JSON string.
     */
    @SerializedName("sessionCount")
    @Expose
    private String sessionCount;
    /**
     * The page and pageSize fields are boxed, so leaving them unset keeps them null and out of
     * Gson's default output.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSystemUserId(String systemUserId) {
        this.systemUserId = systemUserId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherMobileNumber(String teacherMobileNumber) {
        this.teacherMobileNumber = teacherMobileNumber;
    }

    public void setCurrencyCodeISO(String currencyCodeISO) {
        this.currencyCodeISO = currencyCodeISO;
    }

    /**
     * Stores the caller's list itself, so changes made to that list before serialization show in
     * the request.
     */
    public void setTimeslot(List<Timeslot> timeslot) {
        this.timeslot = timeslot;
    }

    public void setSessionCount(String sessionCount) {
        this.sessionCount = sessionCount;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
