/*
 * Reads the reply to a subscription-detail submission: a status code and a message typed as
 * Object. A caller that compares getStatusCode() with an int unboxes it, which throws
 * NullPointerException when the key was absent.
 */
package com.talrolor.ayoblajar.data.network.model.newsubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * statusCode is boxed: the reply may omit it.
 */
public class SubmitSubscriptionDetailResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private Object message;

    public Integer getStatusCode() {
        return statusCode;
    }

    public Object getMessage() {
        return message;
    }

}
