/*
 * Gson model of one subscription: its id, name, package name, start and expiry dates, an expired
 * flag, and a list of channel Content items. It also keeps a client-side selected flag. It is
 * Serializable, so every nested type must be Serializable as well.
 */
package com.talrolor.ayoblajar.data.network.model.newsubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A subscription (or free-trial package); contents are its grades.
 */
public class Content implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    /**
     * startDate and expiryDate stay raw strings; expired below comes from the server and is not
     * computed from them.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    /**
     * A primitive flag, so a missing key reads as false.
     */
    @SerializedName("expired")
    @Expose
    private boolean expired;
    @SerializedName("contents")
    @Expose
    private List<com.talrolor.ayoblajar.data.network.model.channel.Content> contents;
    /**
     * This field has no Gson annotations and starts false. Java serialization still keeps it, so a
     * serialized subscription keeps its selected state.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isExpired() {
        return expired;
    }

    public List<com.talrolor.ayoblajar.data.network.model.channel.Content> getContents() {
        return contents;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
