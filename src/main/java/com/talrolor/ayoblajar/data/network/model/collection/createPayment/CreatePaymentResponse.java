/*
 * Gson wrapper of the create-payment answer: a status code, a free-form message, and the
 * createPayment Data from this same package.
 */
package com.talrolor.ayoblajar.data.network.model.collection.createPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePaymentResponse {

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
