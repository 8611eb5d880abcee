/*
 * The data object of SmaSmpCollectionResponse. It lists SelectedContent packages directly, without
 * the titled collection layer that collection.Data adds.
 */
package com.talrolor.ayoblajar.data.network.model.collection.smasmp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedContent;

import java.util.List;

public class Data {

    @SerializedName("content")
    @Expose
    private List<SelectedContent> content;

    public List<SelectedContent> getContent() {
        return content;
    }

}
