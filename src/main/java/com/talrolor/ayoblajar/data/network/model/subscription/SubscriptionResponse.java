/*
 * Top-level reply of the subscriptions call. Its data wraps the list of Subscription entries.
 */
package com.talrolor.ayoblajar.data.network.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
