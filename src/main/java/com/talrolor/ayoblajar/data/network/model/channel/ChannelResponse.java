/*
 * Gson model of a channel response holding a list of Playlist entries, a lastVideoCatalog Playlist
 * and a LastVideoItem, each read from the JSON key of the same name. A key missing from the JSON
 * leaves its field null.
 */
package com.talrolor.ayoblajar.data.network.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelResponse {
    /**
     * Explicitly null, so a response without playlists gives callers null rather than an empty
     * list.
     */
    @SerializedName("playlists")
    @Expose
    private List<Playlist> playlists = null;

    public Playlist getLastVideoCatalog() {
        return lastVideoCatalog;
    }

    public void setLastVideoCatalog(Playlist lastVideoCatalog) {
        this.lastVideoCatalog = lastVideoCatalog;
    }

    @SerializedName("lastVideoCatalog")
    @Expose
    private Playlist lastVideoCatalog;
    @SerializedName("lastVideoItem")
    @Expose
    private LastVideoItem lastVideoItem;

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public void setPlaylists(List<Playlist> playlists) {
        this.playlists = playlists;
    }

    public LastVideoItem getLastVideoItem() {
        return lastVideoItem;
    }

    public void setLastVideoItem(LastVideoItem lastVideoItem) {
        this.lastVideoItem = lastVideoItem;
    }

}
