package com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * statusCode is boxed, so a response without it gives null and the callers' unboxing throws.
 */
public class TeacherPaymentFilterResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

}
