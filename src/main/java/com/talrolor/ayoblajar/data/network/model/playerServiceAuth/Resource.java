/*
 * Identifies the video to play by id and name plus two further ids, videoAsseetId and videoItemId,
 * which are distinct keys and both sent when set. Only setters exist, so the client never reads
 * these back. A null field is dropped from the JSON by default Gson.
 */
package com.talrolor.ayoblajar.data.network.model.playerServiceAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "resource" (video) part of a PlayerRequestBody. The key videoAsseetId is spelled
 * as the server expects it.
 */
public class Resource {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key comes from the annotation, not the Java name, so renaming the field alone
     * leaves the wire key unchanged.
     */
    @SerializedName("videoAsseetId")
    @Expose
    private String videoAsseetId;
    @SerializedName("videoItemId")
    @Expose
    private String videoItemId;
    @SerializedName("type")
    @Expose
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoAsseetId(String videoAsseetId) {
        this.videoAsseetId = videoAsseetId;
    }

    public void setVideoItemId(String videoItemId) {
        this.videoItemId = videoItemId;
    }

    public void setType(String type) {
        this.type = type;
    }

}
