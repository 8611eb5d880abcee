/*
 * Names the stream to play: src holds the media address and format its declared type, both as
 * text. Either getter returns null if the reply omits the key.
 */
package com.talrolor.ayoblajar.data.network.model.playerServiceAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaSource {

    @SerializedName("src")
    @Expose
    private String src;
    @SerializedName("format")
    @Expose
    private String format;

    public String getSrc() {
        return src;
    }

    public String getFormat() {
        return format;
    }

}
