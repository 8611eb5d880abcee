/*
 * Gson fills id, name and type from the JSON keys of the same names. type has a getter but no
 * setter, so only Gson sets it. Serializable lets a Content be put whole into a Bundle or Intent.
 */
package com.talrolor.ayoblajar.data.network.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A grade in the wishlist.
 */
public class Content implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

}
