/*
 * Gson request envelope whose requestBody is the RequestBody in this package, so its filter,
 * paging and keyword fields are nested under the "requestBody" key next to "actionCode".
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherBookingSlotRequest {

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
