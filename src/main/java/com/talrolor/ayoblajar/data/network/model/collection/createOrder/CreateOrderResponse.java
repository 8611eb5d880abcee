/*
 * Gson wrapper of the create-order answer, holding a status code, a free-form message and a data
 * record.
 */
package com.talrolor.ayoblajar.data.network.model.collection.createOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.Data;

/**
 * The created order (its id and orderNumber) is read through the payment record Data.
 */
public class CreateOrderResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private Object message;
    /**
     * This Data is imported from payment.paymentInitResponse, not collection.Data or
     * createPayment.Data. Changing that import changes which JSON keys are mapped.
     */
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
