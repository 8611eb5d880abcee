/*
 * Holds one pricing option parsed from JSON by Gson: discount details (title, value, dates,
 * absolute flag), a term (name, duration, durationUnit, termValidity, expiry) and prices
 * (actualPrice, discountPrice, revisedUnitRate). A local selected flag with no serialization
 * annotations lets a caller mark one option as chosen. Getters and setters only store and return;
 * no price is computed here, so discountPrice and revisedUnitRate are whatever the JSON or a
 * setter supplied.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountAndTermPrice {

    @SerializedName("title")
    @Expose
    private String title;
    private boolean selected;
    /**
     * Primitive int, unlike the Integer in Discount, so a missing or null "value" reads as 0
     * rather than null and cannot be told apart from an explicit zero.
     */
    @SerializedName("value")
    @Expose
    private int value;
    /**
     * Declared String here, while Discount types the same date keys as Object.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("finishDate")
    @Expose
    private String finishDate;
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("termsAndCondition")
    @Expose
    private Object termsAndCondition;
    @SerializedName("images")
    @Expose
    private Object images;
    /**
     * The three prices are primitive doubles: discountPrice, actualPrice and revisedUnitRate read
     * 0.0 when their keys are absent, so a zero price may mean missing data.
     */
    @SerializedName("discountPrice")
    @Expose
    private double discountPrice;
    /**
     * Boxed Boolean with three states, true, false, or null when the key is missing; unboxing null
     * throws NullPointerException, so compare with Boolean.TRUE.equals.
     */
    @SerializedName("discountApplied")
    @Expose
    private Boolean discountApplied;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * duration and durationUnit are boxed Integers that stay null when absent; the pair is passed
     * along as received, with no unit conversion in this class.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("durationUnit")
    @Expose
    private Integer durationUnit;
    @SerializedName("termValidity")
    @Expose
    private Boolean termValidity;
    /**
     * Object-typed like description and images: Gson fills it with a String, Double, list or map
     * matching the JSON, or null.
     */
    @SerializedName("expiryDate")
    @Expose
    private Object expiryDate;
    @SerializedName("expiryDateLocale")
    @Expose
    private Object expiryDateLocale;
    @SerializedName("actualPrice")
    @Expose
    private double actualPrice;
    @SerializedName("revisedUnitRate")
    @Expose
    private double revisedUnitRate;
    @SerializedName("absolute")
    @Expose
    private Boolean absolute;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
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

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Boolean getDiscountApplied() {
        return discountApplied;
    }

    public void setDiscountApplied(Boolean discountApplied) {
        this.discountApplied = discountApplied;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(Integer durationUnit) {
        this.durationUnit = durationUnit;
    }

    public Boolean getTermValidity() {
        return termValidity;
    }

    public void setTermValidity(Boolean termValidity) {
        this.termValidity = termValidity;
    }

    public Object getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Object getExpiryDateLocale() {
        return expiryDateLocale;
    }

    public void setExpiryDateLocale(Object expiryDateLocale) {
        this.expiryDateLocale = expiryDateLocale;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public double getRevisedUnitRate() {
        return revisedUnitRate;
    }

    public void setRevisedUnitRate(double revisedUnitRate) {
        this.revisedUnitRate = revisedUnitRate;
    }

    public Boolean getAbsolute() {
        return absolute;
    }

    public void setAbsolute(Boolean absolute) {
        this.absolute = absolute;
    }

}
