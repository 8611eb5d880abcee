/*
 * Identifies the chapter being played by id, name and type. It is write-only: fields are set, Gson
 * emits them, and unset ones are dropped. It is a separate class from channel.Playlist, which the
 * subject listing reads.
 */
package com.talrolor.ayoblajar.data.network.model.playerServiceAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "playlist" (chapter) part of a PlayerRequestBody.
 */
public class Playlist {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

}
