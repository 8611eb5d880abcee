/*
 * The wishlist reply's data object. Its superContents list stays null when the JSON has no such
 * key.
 */
package com.talrolor.ayoblajar.data.network.model.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("superContents")
    @Expose
    private List<SuperContent> superContents;

    public List<SuperContent> getSuperContents() {
        return superContents;
    }

}
