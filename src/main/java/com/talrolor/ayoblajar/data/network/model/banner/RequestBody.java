package com.talrolor.ayoblajar.data.network.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of BannerRequest.
 */
public class RequestBody {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("domain")
    @Expose
    private String domain;

    public void setDate(String date) {
        this.date = date;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

}
