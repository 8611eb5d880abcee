package com.talrolor.ayoblajar.data.network.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The playlist lookup answers with one Playlist under data.
 */
public class SelectedChannelResponse {

    @SerializedName("data")
    @Expose
    private Playlist data;

    public Playlist getData() {
        return data;
    }

}
