package com.talrolor.ayoblajar.data.network.model.createExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because the quiz screen hands the whole response to the test screen in a
 * Bundle; Data and everything it holds must be Serializable too.
 */
public class CreateExamResponse implements Serializable {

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
