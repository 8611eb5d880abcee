/*
 * Holds the subscriptions array of a SubscriptionResponse. The getter returns null when the reply
 * has no subscriptions key.
 */
package com.talrolor.ayoblajar.data.network.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("subscriptions")
    @Expose
    private List<Subscription> subscriptions;

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

}
