/*
 * Reads the server's reply to a free-trial request: a status code and a message, through getters
 * only. statusCode is a primitive int, so a reply without that key reads as 0.
 */
package com.talrolor.ayoblajar.data.network.model.newsubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeTrialSubscriptionResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

}
