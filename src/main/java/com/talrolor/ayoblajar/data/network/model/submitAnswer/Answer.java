package com.talrolor.ayoblajar.data.network.model.submitAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An answer option. The result screens pass lists of these in a Bundle, hence Serializable.
 */
public class Answer implements Serializable {

    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Client-side tick state, not part of the payload.
     */
    private boolean check;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
