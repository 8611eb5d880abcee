/*
 * Envelope for a player event call: an "actionCode" string with a PlayerEventRequest nested under
 * the key "requestBody".
 */
package com.talrolor.ayoblajar.data.network.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerEventReq {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private PlayerEventRequest requestBody;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public PlayerEventRequest getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(PlayerEventRequest requestBody) {
        this.requestBody = requestBody;
    }




}
