/*
 * Write-only id and name pair, filled through setters with no getters and written out inside
 * TimeSeriesRequest's channel list.
 */
package com.talrolor.ayoblajar.data.network.model.timeseries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subject in a TimeSeriesRequest.
 */
public class Channel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
