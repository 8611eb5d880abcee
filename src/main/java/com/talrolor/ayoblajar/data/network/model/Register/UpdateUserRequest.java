/*
 * Gson model of a user update request, pairing an action code with a Data payload under the JSON
 * keys actionCode and requestBody. Both fields start null, and the setters store values without
 * checks.
 */
package com.talrolor.ayoblajar.data.network.model.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUserRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private Data requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public Data getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(Data requestBody) {
        this.requestBody = requestBody;
    }

}
