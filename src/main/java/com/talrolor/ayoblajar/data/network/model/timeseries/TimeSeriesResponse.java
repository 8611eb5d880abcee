package com.talrolor.ayoblajar.data.network.model.timeseries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One line of the analytics chart; the call answers with a JSON array of these.
 */
public class TimeSeriesResponse {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("series")
    @Expose
    private List<Series> series = null;

    public String getName() {
        return name;
    }

    public List<Series> getSeries() {
        return series;
    }

}
