/*
 * Wraps the order list: a status code, a free-form message and a PaymentDetailData holding the
 * page of PaymentContent orders.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetailResponse {

    /**
     * Boxed, unlike the int used by CollectionResponse. It is null when the key is absent, and
     * unboxing it then throws.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("data")
    @Expose
    private PaymentDetailData data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public Object getMessage() {
        return message;
    }

    public PaymentDetailData getData() {
        return data;
    }

}
