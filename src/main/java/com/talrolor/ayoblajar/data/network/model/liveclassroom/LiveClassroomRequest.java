/*
 * Outgoing envelope for a live-classroom call. Gson writes actionCode and the nested requestBody
 * as the two top-level JSON keys, and under Gson's default settings a field left null is dropped
 * from the output.
 */
package com.talrolor.ayoblajar.data.network.model.liveclassroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveClassroomRequest {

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
