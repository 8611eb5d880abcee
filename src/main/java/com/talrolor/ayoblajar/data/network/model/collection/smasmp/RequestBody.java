/*
 * Filter body holding a list of category ids and an active flag. Because active is a String, it is
 * sent as JSON text such as "true" rather than as a boolean.
 */
package com.talrolor.ayoblajar.data.network.model.collection.smasmp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestBody {

    @SerializedName("categoryId")
    @Expose
    private List<String> categoryId;
    @SerializedName("active")
    @Expose
    private String active;

    public void setCategoryId(List<String> categoryId) {
        this.categoryId = categoryId;
    }

    public void setActive(String active) {
        this.active = active;
    }

}
