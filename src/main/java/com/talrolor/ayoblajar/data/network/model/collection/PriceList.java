package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A price of a package for one term. The term object carries name, duration, durationUnit
 * and termValidity, the same keys DiscountAndTermPrice maps.
 */
public class PriceList implements Serializable {

    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("term")
    @Expose
    private DiscountAndTermPrice term;

    public double getPrice() {
        return price;
    }

    public DiscountAndTermPrice getTerm() {
        return term;
    }

}
