/*
 * Envelope for subject-listing replies: status code, message and the subjectlisting.Data payload.
 * statusCode is boxed, so null-check it or compare it with equals before unboxing.
 */
package com.talrolor.ayoblajar.data.network.model.subjectlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectListingResponse {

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
