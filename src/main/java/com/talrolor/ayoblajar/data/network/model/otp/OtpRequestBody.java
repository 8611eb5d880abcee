/*
 * Body that asks for an OTP for a mobile number within a domain, with transactionType sent as free
 * text. The object is write-only. Any field not set stays null and is omitted by default Gson.
 */
package com.talrolor.ayoblajar.data.network.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
