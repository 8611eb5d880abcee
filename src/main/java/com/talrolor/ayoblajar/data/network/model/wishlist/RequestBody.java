/*
 * Outgoing wishlist body with the grades (contents), an id and a userId. It has only setters, so
 * it is built in code and written out by Gson under those key names.
 */
package com.talrolor.ayoblajar.data.network.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestBody {

    @SerializedName("contents")
    @Expose
    private List<Content> contents;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userId")
    @Expose
    private String userId;

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
