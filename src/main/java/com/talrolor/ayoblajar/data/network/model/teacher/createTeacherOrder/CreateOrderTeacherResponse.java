package com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.Data;

/**
 * data is the created order, read through the payment record class for its id and orderNumber.
 */
public class CreateOrderTeacherResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
