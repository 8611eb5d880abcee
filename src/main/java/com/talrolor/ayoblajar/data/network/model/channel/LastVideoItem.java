package com.talrolor.ayoblajar.data.network.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The video the user watched last, from ChannelResponse.lastVideoItem.
 */
public class LastVideoItem {

    @SerializedName("playlistId")
    @Expose
    private String playlistId;
    @SerializedName("playlistName")
    @Expose
    private String playlistName;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("videoName")
    @Expose
    private String videoName;
    /**
     * Seconds. Boxed, so they are null when absent; the screens unbox them without a check.
     */
    @SerializedName("currentAccessPosition")
    @Expose
    private Integer currentAccessPosition;
    @SerializedName("totalDuration")
    @Expose
    private Integer totalDuration;
    @SerializedName("totalViews")
    @Expose
    private Integer totalViews;

    public String getPlaylistId() {
        return playlistId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getVideoName() {
        return videoName;
    }

    public Integer getCurrentAccessPosition() {
        return currentAccessPosition;
    }

    public Integer getTotalDuration() {
        return totalDuration;
    }

    public Integer getTotalViews() {
        return totalViews;
    }

}
