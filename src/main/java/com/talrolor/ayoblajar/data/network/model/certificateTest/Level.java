package com.talrolor.ayoblajar.data.network.model.certificateTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Level {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Primitive, so an absent key reads as false (a locked level).
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("logoImageUrl")
    @Expose
    private String logoImageUrl;

    public String getName() {
        return name;
    }

    public boolean getActive() {
        return active;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

}
