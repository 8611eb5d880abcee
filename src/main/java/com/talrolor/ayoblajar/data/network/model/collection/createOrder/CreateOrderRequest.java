/*
 * Envelope for creating an order: Gson writes the action code and this package's RequestBody, with
 * item, term and user profile fields, under "requestBody"; both start null and are filled through
 * the setters.
 */
package com.talrolor.ayoblajar.data.network.model.collection.createOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderRequest {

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
