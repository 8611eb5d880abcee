/*
 * Submits the code the user typed for validation. Besides domain and mobile, it carries the
 * transactionCode from the earlier OTP reply (otp.Data), which pairs the typed otp with the code
 * that was sent.
 */
package com.talrolor.ayoblajar.data.network.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpValidateBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("transactionCode")
    @Expose
    private String transactionCode;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Pass the value from otp.Data.getTransactionCode() here. A null is omitted from the JSON
     * rather than sent as null.
     */
    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

}
