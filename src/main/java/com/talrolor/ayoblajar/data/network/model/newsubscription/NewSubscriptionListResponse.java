/*
 * Wraps a subscription-list reply: a status code, a message and a Data payload, read through
 * getters. message is typed Object, so Gson fills it with whatever JSON value arrives, such as a
 * String or a map. statusCode reads 0 when absent.
 */
package com.talrolor.ayoblajar.data.network.model.newsubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewSubscriptionListResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public Object getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

}
