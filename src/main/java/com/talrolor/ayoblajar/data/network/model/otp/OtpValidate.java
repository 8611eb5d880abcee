/*
 * Outgoing envelope for OTP validation. Gson writes actionCode and an OtpValidateBody under
 * requestBody, and default settings omit a field that is null.
 */
package com.talrolor.ayoblajar.data.network.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpValidate {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private OtpValidateBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public OtpValidateBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(OtpValidateBody requestBody) {
        this.requestBody = requestBody;
    }

}
