/*
 * Gson fills id and contents. With no setters the object is read-only in code. Serializable, like
 * its Content items, so it can travel whole in a Bundle.
 */
package com.talrolor.ayoblajar.data.network.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One wishlist: its id and the grades in it.
 */
public class SuperContent implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("contents")
    @Expose
    private List<Content> contents;

    public String getId() {
        return id;
    }

    public List<Content> getContents() {
        return contents;
    }

}
