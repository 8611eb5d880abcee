/*
 * Response holder whose only content is the "packageBanner" JSON array, which Gson reads into
 * PackageBanner items.
 */
package com.talrolor.ayoblajar.data.network.model.collection.smasmp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SvodLookupResponse {

    /**
     * Stays null when the response lacks the key, so check it before iterating.
     */
    @SerializedName("packageBanner")
    @Expose
    private List<PackageBanner> packageBanner = null;

    public List<PackageBanner> getPackageBanner() {
        return packageBanner;
    }

    public void setPackageBanner(List<PackageBanner> packageBanner) {
        this.packageBanner = packageBanner;
    }

}
