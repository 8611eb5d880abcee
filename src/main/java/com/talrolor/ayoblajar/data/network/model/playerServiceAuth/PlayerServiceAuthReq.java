package com.talrolor.ayoblajar.data.network.model.playerServiceAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request envelope of the player-service auth call; the body goes under the key requestBody.
 */
public class PlayerServiceAuthReq {

    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("requestBody")
    @Expose
    private PlayerRequestBody playerRequestBody;

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setPlayerRequestBody(PlayerRequestBody playerRequestBody) {
        this.playerRequestBody = playerRequestBody;
    }

}
