/*
 * Gson model of certificate-test request parameters: an action code plus this package's
 * RequestBody, named actionCode and requestBody in JSON. Nothing is validated, and unset fields
 * remain null.
 */
package com.talrolor.ayoblajar.data.network.model.certificateTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CertificateTestParams {
    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private RequestBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }
}
