/*
 * Outgoing envelope for an OTP request, sending an actionCode and an OtpRequestBody.
 */
package com.talrolor.ayoblajar.data.network.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest {
    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    /**
     * The Java name differs from the JSON key, and the SerializedName value requestBody is what
     * goes over the wire. Renaming the field or its accessors changes nothing on the wire, but
     * changing the annotation does.
     */
    @SerializedName("requestBody")
    @Expose
    private OtpRequestBody otpRequestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public OtpRequestBody getOtpRequestBody() {
        return otpRequestBody;
    }

    public void setOtpRequestBody(OtpRequestBody otpRequestBody) {
        this.otpRequestBody = otpRequestBody;
    }
}
