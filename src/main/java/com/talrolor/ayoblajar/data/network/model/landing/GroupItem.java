/*
 * A write-only row holding a name and a description. Both are set through setters, and nothing
 * here reads them back.
 */
package com.talrolor.ayoblajar.data.network.model.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the subject progress list.
 */
public class GroupItem {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
