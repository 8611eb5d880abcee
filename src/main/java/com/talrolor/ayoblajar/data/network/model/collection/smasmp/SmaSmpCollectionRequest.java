/*
 * Request envelope with the same shape as the payment request: an "actionCode" string and a nested
 * "requestBody".
 */
package com.talrolor.ayoblajar.data.network.model.collection.smasmp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmaSmpCollectionRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    /**
     * RequestBody here is the class from this package, since no other is imported.
     */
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
