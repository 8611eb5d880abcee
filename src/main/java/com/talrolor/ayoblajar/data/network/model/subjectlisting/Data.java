package com.talrolor.ayoblajar.data.network.model.subjectlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.channel.Playlist;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.Channel;

import java.util.List;

/**
 * The data of a SubjectListingResponse. A bouquet answer fills channels, a channel answer
 * fills playlists, and a video item answer fills name and description.
 */
public class Data {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("channels")
    @Expose
    private List<Channel> channels = null;
    @SerializedName("playlists")
    @Expose
    private List<Playlist> playlists = null;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public List<Playlist> getPlaylists() {
        return playlists;
    }

}
