/*
 * Holds a payment-creation call as a Gson-mapped envelope: an action code string plus a nested
 * RequestBody, written under the JSON keys "actionCode" and "requestBody".
 */
package com.talrolor.ayoblajar.data.network.model.collection.createPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePaymentRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    /**
     * RequestBody is not imported, so it resolves to the class of that name in this same package.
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
