/*
 * Builds the JSON envelope for a payment detail call: an action code plus a PaymentRequestBody
 * nested under the "requestBody" key, unlike CollectionRequest, which nests a RequestBody. Null
 * parts are omitted by a default Gson.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetailRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private PaymentRequestBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public PaymentRequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(PaymentRequestBody requestBody) {
        this.requestBody = requestBody;
    }

}
