/*
 * Pair of thumbnail links, one for web and one for mobile, read by Gson from "webThumb" and
 * "mobileThumb".
 */
package com.talrolor.ayoblajar.data.network.model.createExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because Data holds it and Data is itself serializable.
 */
public class ImageUrls  implements Serializable {

    @SerializedName("webThumb")
    @Expose
    private String webThumb;
    @SerializedName("mobileThumb")
    @Expose
    private String mobileThumb;

    public String getWebThumb() {
        return webThumb;
    }

    public void setWebThumb(String webThumb) {
        this.webThumb = webThumb;
    }

    public String getMobileThumb() {
        return mobileThumb;
    }

    public void setMobileThumb(String mobileThumb) {
        this.mobileThumb = mobileThumb;
    }

}
