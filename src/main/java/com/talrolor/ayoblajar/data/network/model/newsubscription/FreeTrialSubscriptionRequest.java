/*
 * Outgoing envelope for a free-trial subscription call. It pairs an actionCode with a
 * FreeTrialRequestBody that Gson writes under the key requestBody, giving the same two-key shape
 * as the other request types.
 */
package com.talrolor.ayoblajar.data.network.model.newsubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeTrialSubscriptionRequest {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private FreeTrialRequestBody requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public FreeTrialRequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(FreeTrialRequestBody requestBody) {
        this.requestBody = requestBody;
    }

}
