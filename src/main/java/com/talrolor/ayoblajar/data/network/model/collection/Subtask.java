/*
 * One named step listed in a package's metaData. Being Serializable keeps MetaData serializable.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subtask implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A primitive flag, so an absent completed key reads as false.
     */
    @SerializedName("completed")
    @Expose
    private boolean completed;

    public String getName() {
        return name;
    }

    public boolean getCompleted() {
        return completed;
    }

}
