package com.talrolor.ayoblajar.data.network.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A PDF module of a playlist (its "images" entries): a caption and the document URL.
 */
public class Module {

    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("src")
    @Expose
    private String src;

    public String getCaption() {
        return caption;
    }

    public String getSrc() {
        return src;
    }

}
