/*
 * Gson-mapped item holding a banner string under "mobBanner" and a "free" flag.
 */
package com.talrolor.ayoblajar.data.network.model.collection.smasmp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageBanner {
    @SerializedName("mobBanner")
    @Expose
    private String mobBanner;
    /**
     * Boxed Boolean, so a missing or null "free" key stays null, and unboxing it straight into a
     * boolean then throws NullPointerException.
     */
    @SerializedName("free")
    @Expose
    private Boolean free;

    public Boolean getFree() {
        return free;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }

    public String getMobBanner() {
        return mobBanner;
    }

    public void setMobBanner(String mobBanner) {
        this.mobBanner = mobBanner;
    }

}
