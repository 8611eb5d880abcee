package com.talrolor.ayoblajar.data.network.model.videoQualityUserSetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user setting, sent and received in the same shape: key names the setting ("VIDEO-QUALITY"),
 * userId its owner.
 */
public class VideoQualityUserSettingReqResponse {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("settings")
    @Expose
    private Settings settings;

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

}
