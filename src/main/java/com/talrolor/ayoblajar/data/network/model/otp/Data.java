package com.talrolor.ayoblajar.data.network.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * transactionCode identifies the OTP just sent; validation must send it back.
 */
public class Data {

    @SerializedName("transactionCode")
    @Expose
    private String transactionCode;

    public String getTransactionCode() {
        return transactionCode;
    }

}
