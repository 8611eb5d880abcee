package com.talrolor.ayoblajar.data.network.model.changePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("newPassword")
    @Expose
    private String newPassword;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
