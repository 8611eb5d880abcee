/*
 * Wraps the payment-init reply. Its record sits under "data" (paymentInitResponse.Data), and
 * getData() is null when that key is absent.
 */
package com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInitResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
