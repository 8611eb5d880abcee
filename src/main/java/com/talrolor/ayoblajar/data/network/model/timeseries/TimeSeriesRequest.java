/*
 * Analytics body naming a bouquet, a list of Channel entries, a duration unit, a scale and a user.
 * Each value is set through a setter, and there are no getters.
 */
package com.talrolor.ayoblajar.data.network.model.timeseries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Raw body (no envelope) of the analytics timeseries call.
 */
public class TimeSeriesRequest {

    @SerializedName("bouquetId")
    @Expose
    private String bouquetId;
    /**
     * Initialized to null. Under Gson's defaults a null list is omitted, while an empty list goes
     * out as [].
     */
    @SerializedName("channel")
    @Expose
    private List<Channel> channel = null;
    /**
     * The durationUnits and scale fields are free text, and nothing here checks their values.
     */
    @SerializedName("durationUnits")
    @Expose
    private String durationUnits;
    @SerializedName("scale")
    @Expose
    private String scale;
    @SerializedName("userId")
    @Expose
    private String userId;

    public void setBouquetId(String bouquetId) {
        this.bouquetId = bouquetId;
    }

    public void setChannel(List<Channel> channel) {
        this.channel = channel;
    }

    public void setDurationUnits(String durationUnits) {
        this.durationUnits = durationUnits;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
