/*
 * Gson model of one subscription entry. The id, name and content type come from the reply; the
 * selected and favourite flags are set only through their setters.
 */
package com.talrolor.ayoblajar.data.network.model.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.channel.ContentType;

import java.io.Serializable;

/**
 * A grade (video bouquet). selected and favourite are client-side state.
 */
public class Subscription implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contentType")
    @Expose
    private ContentType contentType;
    /**
     * Has no Gson annotations, unlike the fields above. It defaults to false, and the getter and
     * setter pair is its only way in or out.
     */
    private boolean selected;
    /**
     * Like selected, it defaults to false and changes only through setFavourite.
     */
    private boolean favourite;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

}
