package com.talrolor.ayoblajar.data.network.model.certificateTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Content {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("levels")
    @Expose
    private List<Level> levels = null;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Level> getLevels() {
        return levels;
    }

}
