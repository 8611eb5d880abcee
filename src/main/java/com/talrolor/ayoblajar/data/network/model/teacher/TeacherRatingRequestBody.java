/*
 * Body that submits a user's rating of a teacher. Setters fill the teacher's ids, name and mobile
 * number, the rating user's id and name, the rating and the comments, and Gson writes the result
 * out.
 */
package com.talrolor.ayoblajar.data.network.model.teacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherRatingRequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    /**
     * The id and systemUserId fields are separate keys. No rule here links them, so the caller
     * must fill each one.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("systemUserId")
    @Expose
    private String systemUserId;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("teacherName")
    @Expose
    private String teacherName;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * A String, not a number, so a numeric rating must be turned into text before it is set; for
     * example, 4 becomes "4" and goes out as a JSON string.
     */
    @SerializedName("userRating")
    @Expose
    private String userRating;
    @SerializedName("comments")
    @Expose
    private String comments;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSystemUserId(String systemUserId) {
        this.systemUserId = systemUserId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

}
