/*
 * Read-only Gson model of a teacher's profile. It holds identity and contact strings, descriptive
 * text, booking and price numbers, a rating, a solo flag and languages. Each getter returns its
 * field as parsed, with no conversion.
 */
package com.talrolor.ayoblajar.data.network.model.teacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One tutor profile, as listed by the teacher filter and returned alone by find-by-id.
 */
public class Content implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("introduction")
    @Expose
    private String introduction;
    @SerializedName("qualification")
    @Expose
    private String qualification;
    @SerializedName("biography")
    @Expose
    private String biography;
    /**
     * Boxed Integer, so a missing key leaves null. The same holds for sessionDuration, unitRate
     * and revisedUnitRate, and code that unboxes any of them must check for null first.
     */
    @SerializedName("minBooking")
    @Expose
    private Integer minBooking;
    @SerializedName("sessionDuration")
    @Expose
    private Integer sessionDuration;
    /**
     * Primitive double, so an absent key reads as 0.0, and a real zero cannot be told apart from
     * no value.
     */
    @SerializedName("totalWorkExperience")
    @Expose
    private double totalWorkExperience;
    /**
     * Both rate fields are Integer, so a fractional number such as 12.5 in the reply makes Gson
     * fail to parse the whole profile. The currency comes separately in currencyCodeISO.
     */
    @SerializedName("unitRate")
    @Expose
    private Integer unitRate;
    @SerializedName("revisedUnitRate")
    @Expose
    private Integer revisedUnitRate;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Primitive boolean, so it is false when the key is absent. The same holds for solo.
     */
    @SerializedName("discountApplied")
    @Expose
    private boolean discountApplied;
    @SerializedName("averageRating")
    @Expose
    private double averageRating;
    @SerializedName("solo")
    @Expose
    private boolean solo;
    /**
     * Initialized to null, so a reply without languages leaves getLanguages returning null rather
     * than an empty list.
     */
    @SerializedName("languages")
    @Expose
    private List<String> languages = null;
    @SerializedName("currencyCodeISO")
    @Expose
    private String currencyCodeISO;

    public String getId() {
        return id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getQualification() {
        return qualification;
    }

    public String getBiography() {
        return biography;
    }

    public Integer getMinBooking() {
        return minBooking;
    }

    public Integer getSessionDuration() {
        return sessionDuration;
    }

    public double getTotalWorkExperience() {
        return totalWorkExperience;
    }

    public Integer getUnitRate() {
        return unitRate;
    }

    public Integer getRevisedUnitRate() {
        return revisedUnitRate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDiscountApplied() {
        return discountApplied;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public boolean isSolo() {
        return solo;
    }

    /**
     * Hands out the stored list itself, so a caller's changes to it show in this profile.
     */
    public List<String> getLanguages() {
        return languages;
    }

    public String getCurrencyCodeISO() {
        return currencyCodeISO;
    }

}
