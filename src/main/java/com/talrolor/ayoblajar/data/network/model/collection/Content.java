/*
 * Gson model of one collection: its active flag, its title and the SelectedContent packages
 * grouped under it. It is Serializable, so Java serialization succeeds only while SelectedContent
 * and every type it holds stay Serializable too.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One collection of the data-publisher service: a titled group of packages.
 */
public class Content implements Serializable {

    /**
     * A primitive flag, so a missing key reads as false.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("selectedContents")
    @Expose
    private List<SelectedContent> selectedContents;

    public boolean getActive() {
        return active;
    }

    public String getTitle() {
        return title;
    }

    public List<SelectedContent> getSelectedContents() {
        return selectedContents;
    }

}
