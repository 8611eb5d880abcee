/*
 * Carries a free-trial subscription request to the server as JSON. Callers fill it through
 * setters, and Gson writes each field under its @SerializedName key. There are no getters, so the
 * client never reads these values back. Any field left unset stays null, and default Gson leaves
 * it out of the output.
 */
package com.talrolor.ayoblajar.data.network.model.newsubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreeTrialRequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("contents")
    @Expose
    private List<com.talrolor.ayoblajar.data.network.model.channel.Content> contents;
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("sortBy")
    @Expose
    private String sortBy;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setContents(List<com.talrolor.ayoblajar.data.network.model.channel.Content> contents) {
        this.contents = contents;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

}
