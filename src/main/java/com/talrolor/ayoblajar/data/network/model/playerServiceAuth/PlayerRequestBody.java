/*
 * Describes what the user wants to play: the grade (Service), subject (Channel), chapter
 * (Playlist) and video (Resource), plus user, domain and entitlement flags. PlayerServiceAuthReq
 * carries it under requestBody. The whole Channel object is embedded, so every mapped Channel
 * field goes out with it.
 */
package com.talrolor.ayoblajar.data.network.model.playerServiceAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of PlayerServiceAuthReq. Null fields (avod, svod and liveSessionId are not always set)
 * are left out of the JSON by default Gson.
 */
public class PlayerRequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("channel")
    @Expose
    private Channel channel;
    @SerializedName("playlist")
    @Expose
    private Playlist playlist;
    @SerializedName("resource")
    @Expose
    private Resource resource;
    @SerializedName("service")
    @Expose
    private Service service;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * free, avod and svod are Boolean, not boolean, so each flag has three states: true, false or
     * unset.
     */
    @SerializedName("free")
    @Expose
    private Boolean free;
    @SerializedName("avod")
    @Expose
    private Boolean avod;
    @SerializedName("svod")
    @Expose
    private Boolean svod;
    /**
     * Set from playerServiceAuth.Data.getDeviceToken() of the previous reply.
     */
    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("liveSessionId")
    @Expose
    private String liveSessionId;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * setChannel keeps a reference to the caller's Channel, so any change made to that Channel
     * before serialization is sent.
     */
    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }

    public void setAvod(Boolean avod) {
        this.avod = avod;
    }

    public void setSvod(Boolean svod) {
        this.svod = svod;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLiveSessionId(String liveSessionId) {
        this.liveSessionId = liveSessionId;
    }

}
