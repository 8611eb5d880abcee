/*
 * Describes one payment mode read from the server: its id, display name and image URL arrive as
 * JSON. Screens mark the chosen mode with setActive and attach the amount due with
 * setPayableAmount.
 */
package com.talrolor.ayoblajar.data.network.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A payment mode. Serializable, since the list travels in a Bundle. active and payableAmount
 * are client-side state.
 */
public class PaymentModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    private boolean active;
    private String payableAmount;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

}
