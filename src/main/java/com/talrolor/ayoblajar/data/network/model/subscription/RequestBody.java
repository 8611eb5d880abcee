/*
 * Request body naming a package, a user and a domain. It is filled through setters and written out
 * by Gson, and it has no getters.
 */
package com.talrolor.ayoblajar.data.network.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBody {

    /**
     * All three fields are Strings, so any field the caller does not set stays null.
     */
    @SerializedName("packageId")
    @Expose
    private String packageId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("domain")
    @Expose
    private String domain;

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

}
