/*
 * One image of a SelectedContent package, mapped only by its url. It is Serializable so the
 * package holding it stays Serializable.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

}
