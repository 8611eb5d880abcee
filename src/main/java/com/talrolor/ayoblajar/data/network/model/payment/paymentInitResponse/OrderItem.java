/*
 * Reads one priced line of an initialized order: name, unit price, discount and promo-code
 * details, and the gross price. Every field is boxed, so each getter returns null when its key is
 * absent, and unboxing that into a primitive throws NullPointerException.
 */
package com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, as it is held by the Serializable payment record Data.
 */
public class OrderItem implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("unitPrice")
    @Expose
    private Double unitPrice;
    /**
     * discountApplied and discountAmount arrive as separate keys. Nothing here derives one from
     * the other or recomputes grossPrice.
     */
    @SerializedName("discountApplied")
    @Expose
    private Boolean discountApplied;
    @SerializedName("discountAmount")
    @Expose
    private Double discountAmount;
    @SerializedName("promoCodeApplied")
    @Expose
    private Boolean promoCodeApplied;
    @SerializedName("appliedPromoCodeDiscount")
    @Expose
    private Double appliedPromoCodeDiscount;
    @SerializedName("grossPrice")
    @Expose
    private Double grossPrice;

    public String getName() {
        return name;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Boolean getDiscountApplied() {
        return discountApplied;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Named like a boolean test but returns a Boolean that can be null. Use
     * Boolean.TRUE.equals(...) before treating it as a condition.
     */
    public Boolean isPromoCodeApplied() {
        return promoCodeApplied;
    }

    public Double getAppliedPromoCodeDiscount() {
        return appliedPromoCodeDiscount;
    }

    public Double getGrossPrice() {
        return grossPrice;
    }

}
