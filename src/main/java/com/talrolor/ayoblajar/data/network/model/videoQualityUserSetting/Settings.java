/*
 * Gson model holding a single string setting, bitrate; @Expose includes it in reading and writing
 * when Gson honours that annotation.
 */
package com.talrolor.ayoblajar.data.network.model.videoQualityUserSetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {

    @SerializedName("bitrate")
    @Expose
    private String bitrate;

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

}
