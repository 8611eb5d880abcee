/*
 * Models one discount as read from or written to JSON by Gson, plus two local fields, an applied
 * flag and an amount, that carry no serialization annotations. Implements Serializable, so Java
 * serialization covers every field, those two included.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Discount implements Serializable {

    /**
     * title, startDate, finishDate, description, termsAndCondition and images are typed Object, so
     * after Gson parsing they hold a String, Double, list or map matching the JSON, and callers
     * must check and cast.
     */
    @SerializedName("title")
    @Expose
    private Object title;
    /**
     * Boxed, so a missing or null "value" leaves null here, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("value")
    @Expose
    private Integer value;
    @SerializedName("startDate")
    @Expose
    private Object startDate;
    @SerializedName("finishDate")
    @Expose
    private Object finishDate;
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("termsAndCondition")
    @Expose
    private Object termsAndCondition;
    @SerializedName("images")
    @Expose
    private Object images;
    @SerializedName("absolute")
    @Expose
    private Boolean absolute;

    private Boolean discountApplied;

    /**
     * Primitive, so it reads 0.0 until setAmount is called; the same Expose rule as
     * discountApplied applies.
     */
    private double amount;

    public Boolean getDiscountApplied() {
        return discountApplied;
    }

    public void setDiscountApplied(Boolean discountApplied) {
        this.discountApplied = discountApplied;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(Object finishDate) {
        this.finishDate = finishDate;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setTermsAndCondition(Object termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public Object getImages() {
        return images;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    public Boolean getAbsolute() {
        return absolute;
    }

    public void setAbsolute(Boolean absolute) {
        this.absolute = absolute;
    }

}
