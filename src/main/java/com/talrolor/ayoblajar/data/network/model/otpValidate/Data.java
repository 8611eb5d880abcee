/*
 * Holds the outcome of OTP validation: whether it passed, the server's text reply, and the
 * transaction code it applies to. valid is a primitive boolean, so a reply without that key reads
 * as false rather than null.
 */
package com.talrolor.ayoblajar.data.network.model.otpValidate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The key "validationRespose" is spelled so by the server; keep it as written.
 */
public class Data {

    @SerializedName("valid")
    @Expose
    private boolean valid;
    @SerializedName("validationRespose")
    @Expose
    private String validationRespose;
    @SerializedName("transactionCode")
    @Expose
    private String transactionCode;

    public boolean getValid() {
        return valid;
    }

    public String getValidationRespose() {
        return validationRespose;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

}
