/*
 * Holds one image entry that Gson decodes from JSON. The keys mediaType, src, tag, caption and
 * sequenceNumber map onto fields with plain getters and setters, and nothing is computed or
 * checked.
 */
package com.talrolor.ayoblajar.data.network.model.liveclassroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    /**
     * Integer rather than int, so a missing or null mediaType key leaves null here, and unboxing
     * it then throws NullPointerException.
     */
    @SerializedName("mediaType")
    @Expose
    private Integer mediaType;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives: a String, a Double, a
     * Boolean, a map, a list or null.
     */
    @SerializedName("src")
    @Expose
    private Object src;
    @SerializedName("tag")
    @Expose
    private Object tag;
    @SerializedName("caption")
    @Expose
    private Object caption;
    /**
     * Same boxed rule as mediaType: null unless the key carries a number.
     */
    @SerializedName("sequenceNumber")
    @Expose
    private Integer sequenceNumber;

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public Object getSrc() {
        return src;
    }

    public void setSrc(Object src) {
        this.src = src;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getCaption() {
        return caption;
    }

    public void setCaption(Object caption) {
        this.caption = caption;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

}
