/*
 * Gson model of one package with its descriptive text, images, features, tags and metaData
 * subtasks, plus its prices in three forms. priceList pairs each price with a term;
 * priceAfterDiscount lists bare discounted amounts; discountAndTermPrice lists term and discount
 * records. Every nested type is Serializable, so a whole package can pass through Java
 * serialization. All fields are read-only except the selected flag.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A subscription package of the store (svod-plan). selected is client-side state.
 */
public class SelectedContent implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A primitive flag, so a missing key reads as false.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("availableUpToDate")
    @Expose
    private String availableUpToDate;
    @SerializedName("images")
    @Expose
    private List<Image> images;
    @SerializedName("features")
    @Expose
    private List<String> features;
    @SerializedName("metaTags")
    @Expose
    private List<String> metaTags;
    @SerializedName("metaData")
    @Expose
    private MetaData metaData;
    @SerializedName("discount")
    @Expose
    private List<Discount> discount;
    /**
     * Each PriceList holds one price together with the DiscountAndTermPrice term it applies to.
     */
    @SerializedName("priceList")
    @Expose
    private List<PriceList> priceList;
    /**
     * Elements are boxed Doubles. A JSON null in the array becomes a null element, and unboxing
     * that element throws.
     */
    @SerializedName("priceAfterDiscount")
    @Expose
    private List<Double> priceAfterDiscount;
    @SerializedName("discountAndTermPrice")
    @Expose
    private List<DiscountAndTermPrice> discountAndTermPrice;
    /**
     * This field has no Gson annotations and starts false. It is still written by Java
     * serialization, so a package passed in serialized form keeps its selected state.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public boolean getActive() {
        return active;
    }

    public String getAvailableUpToDate() {
        return availableUpToDate;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<String> getFeatures() {
        return features;
    }

    public List<String> getMetaTags() {
        return metaTags;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public List<Discount> getDiscount() {
        return discount;
    }

    public List<PriceList> getPriceList() {
        return priceList;
    }

    public List<Double> getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public List<DiscountAndTermPrice> getDiscountAndTermPrice() {
        return discountAndTermPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only setter here; every other field changes only through parsing.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
