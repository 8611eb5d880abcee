/*
 * Gson model of one live class session. It holds its title, start time and day, its status, and
 * the channel, bouquet, author and video it belongs to, plus its type, its free flag and a logo
 * URL. Every field is read-only except status.
 */
package com.talrolor.ayoblajar.data.network.model.liveclassroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live class session of the live broadcast filter.
 */
public class Content {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Start time as "HH:mm"; sessionDateIso is the day as "yyyy-MM-dd".
     */
    @SerializedName("displayStartTime")
    @Expose
    private String displayStartTime;
    @SerializedName("sessionDateIso")
    @Expose
    private String sessionDateIso;
    /**
     * "LIVE", "OFFLINE" or "FINISHED"; the socket updates it through setStatus.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * channelId and channelName, like bouquetName and authorName, are copied as sent; nothing here
     * checks them against other records.
     */
    @SerializedName("channelId")
    @Expose
    private String channelId;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("bouquetName")
    @Expose
    private String bouquetName;
    @SerializedName("authorName")
    @Expose
    private String authorName;
    /**
     * videoItemId and videoName name the video item tied to the session and may be null when the
     * JSON omits them.
     */
    @SerializedName("videoItemId")
    @Expose
    private String videoItemId;
    @SerializedName("videoName")
    @Expose
    private String videoName;
    /**
     * Kept as a raw string; no set of allowed values is checked here.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boxed: null when absent, and unboxing it in a condition then throws.
     */
    @SerializedName("free")
    @Expose
    private Boolean free;
    @SerializedName("logoUrl")
    @Expose
    private String logoUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayStartTime() {
        return displayStartTime;
    }

    public String getSessionDateIso() {
        return sessionDateIso;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only mutator, so status is the one field that can differ from what the server sent.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getBouquetName() {
        return bouquetName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getVideoItemId() {
        return videoItemId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getType() {
        return type;
    }

    public Boolean getFree() {
        return free;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

}
