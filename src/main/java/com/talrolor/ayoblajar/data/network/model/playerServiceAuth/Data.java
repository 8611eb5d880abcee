package com.talrolor.ayoblajar.data.network.model.playerServiceAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of a PlayerServiceAuthResponse: the stream to play, the device token to send back
 * on the next call, and the session id used for playback events.
 */
public class Data {

    @SerializedName("videoStream")
    @Expose
    private VideoStream videoStream;
    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    public VideoStream getVideoStream() {
        return videoStream;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getSessionId() {
        return sessionId;
    }

}
