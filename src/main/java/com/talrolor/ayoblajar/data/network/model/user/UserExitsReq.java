/*
 * Gson request envelope with an action code and a UserExitRequestBody. The accessors are named
 * getUserExitRequestBody and setUserExitRequestBody, but Gson reads the field itself, so the
 * payload still appears under the JSON key "requestBody".
 */
package com.talrolor.ayoblajar.data.network.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserExitsReq {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private UserExitRequestBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public UserExitRequestBody getUserExitRequestBody() {
        return requestBody;
    }

    public void setUserExitRequestBody(UserExitRequestBody requestBody) {
        this.requestBody = requestBody;
    }

}
