/*
 * Gson model of a change-password request: an action code plus a ChangePasswordBody, under the
 * JSON keys actionCode and requestBody. Setters store values as given, with no checks, so unset
 * fields stay null.
 */
package com.talrolor.ayoblajar.data.network.model.changePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private ChangePasswordBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public ChangePasswordBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(ChangePasswordBody requestBody) {
        this.requestBody = requestBody;
    }

}
