/*
 * One chosen answer, identified by its caption text alone. It is Serializable, so a list of these
 * can go through Java serialization.
 */
package com.talrolor.ayoblajar.data.network.model.submitAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GivenAnswer implements Serializable {

    @SerializedName("caption")
    @Expose
    private String caption;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

}
