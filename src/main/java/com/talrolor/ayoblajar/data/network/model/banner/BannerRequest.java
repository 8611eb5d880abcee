/*
 * Gson model of a banner request: an action code plus a payload under actionCode and requestBody.
 * RequestBody resolves to the class in this package, as no other is imported, and both fields
 * start null.
 */
package com.talrolor.ayoblajar.data.network.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerRequest {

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
