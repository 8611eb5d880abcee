/*
 * Player event payload: a session id, an event code and three playback positions, written by Gson
 * under the keys shown.
 */
package com.talrolor.ayoblajar.data.network.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerEventRequest {

    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    @SerializedName("eventCode")
    @Expose
    private String eventCode;
    /**
     * The three positions are primitive doubles, so each defaults to 0.0 and is always written. An
     * event that sets only some positions still sends the rest as 0.0, and the receiver cannot
     * tell that from a real position of zero.
     */
    @SerializedName("startPosition")
    @Expose
    private double startPosition;
    @SerializedName("currentPosition")
    @Expose
    private double currentPosition;
    @SerializedName("newPosition")
    @Expose
    private double newPosition;


    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public double getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(double startPosition) {
        this.startPosition = startPosition;
    }

    public double getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(double currentPosition) {
        this.currentPosition = currentPosition;
    }

    public double getNewPosition() {
        return newPosition;
    }

    public void setNewPosition(double newPosition) {
        this.newPosition = newPosition;
    }

}
