/*
 * Reply of the teacher rating lookup: statusCode, message and a Data holding the list of rating
 * profiles.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherRating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherRatingResponse {

    /**
     * Primitive int, so a missing statusCode reads as 0.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

}
