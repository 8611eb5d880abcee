package com.talrolor.ayoblajar.data.network.model.timeseries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of a line: name is the x label, value the number.
 */
public class Series {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private Double value;

    public String getName() {
        return name;
    }

    public Double getValue() {
        return value;
    }

}
