/*
 * Carries one chat message for a live-classroom room: the text payload, sender details, the room
 * id and two time fields. Gson serializes each field under the key named in its annotation.
 */
package com.talrolor.ayoblajar.data.network.model.liveclassroom.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendChatMessage {

    @SerializedName("payload")
    @Expose
    private String payload;
    /**
     * Typed Object, so Gson writes whatever is set here by its runtime type. Incoming JSON is read
     * into a String, a Double, a Boolean, a map, a list or null.
     */
    @SerializedName("sender")
    @Expose
    private Object sender;
    @SerializedName("senderId")
    @Expose
    private String senderId;
    @SerializedName("senderName")
    @Expose
    private String senderName;
    @SerializedName("roomId")
    @Expose
    private String roomId;
    /**
     * Raw string with no parsing here, kept separately from the numeric timestampUTC below.
     */
    @SerializedName("sentOn")
    @Expose
    private String sentOn;
    /**
     * Primitive long, so it reads 0 when the key is missing and is always written out, unlike the
     * String fields, which default Gson skips while they are null.
     */
    @SerializedName("timestampUTC")
    @Expose
    private long timestampUTC;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public Object getSender() {
        return sender;
    }

    public void setSender(Object sender) {
        this.sender = sender;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSentOn() {
        return sentOn;
    }

    public void setSentOn(String sentOn) {
        this.sentOn = sentOn;
    }

    public long getTimestampUTC() {
        return timestampUTC;
    }

    public void setTimestampUTC(long timestampUTC) {
        this.timestampUTC = timestampUTC;
    }

}
