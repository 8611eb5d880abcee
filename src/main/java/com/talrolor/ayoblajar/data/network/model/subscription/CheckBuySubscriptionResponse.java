package com.talrolor.ayoblajar.data.network.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * data is true when the user has already bought the package.
 */
public class CheckBuySubscriptionResponse {

    @SerializedName("data")
    @Expose
    private boolean data;

    public boolean getData() {
        return data;
    }

}
