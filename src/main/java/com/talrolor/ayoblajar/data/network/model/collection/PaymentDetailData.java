/*
 * The "data" object of PaymentDetailResponse. Its content list is null when the key is absent and
 * empty when the server sends an empty array.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" of PaymentDetailResponse: one page of orders.
 */
public class PaymentDetailData {

    @SerializedName("content")
    @Expose
    private List<PaymentContent> content;

    public List<PaymentContent> getContent() {
        return content;
    }

}
