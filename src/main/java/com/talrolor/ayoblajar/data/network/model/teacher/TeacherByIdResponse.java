/*
 * Reply of the single-teacher lookup: status, message and, unlike TeacherResponse, one teacher
 * Content directly in data instead of a list wrapper.
 */
package com.talrolor.ayoblajar.data.network.model.teacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherByIdResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply carries no data.
     */
    @SerializedName("data")
    @Expose
    private Content data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Content getData() {
        return data;
    }

}
