/*
 * Sits between Data and MediaSource. Reach the stream through
 * getVideoStream().getMediaSource().getSrc(), null-checking each step.
 */
package com.talrolor.ayoblajar.data.network.model.playerServiceAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoStream {

    @SerializedName("mediaSource")
    @Expose
    private MediaSource mediaSource;

    public MediaSource getMediaSource() {
        return mediaSource;
    }

}
