/*
 * Gson model of a registration request: an action code string and a RegisterRequestBody, written
 * under the JSON keys actionCode and requestBody. Neither field is validated or defaulted, and
 * Gson by default omits a null field when writing.
 */
package com.talrolor.ayoblajar.data.network.model.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private RegisterRequestBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public RegisterRequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(RegisterRequestBody requestBody) {
        this.requestBody = requestBody;
    }

}
