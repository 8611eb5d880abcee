/*
 * Receives the server's reply to a promo code request. Gson fills the discounted amount, the
 * echoed code, the applied flag, the applied discount and a free-form message from the keys named
 * in the annotations. The amount after removing a discount has no serialized name and is meant to
 * be set through its setter.
 */
package com.talrolor.ayoblajar.data.network.model.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeApplyResponse {

    /**
     * Primitive double and boolean fields read as 0.0 and false when their key is absent. A
     * missing value therefore cannot be told apart from a real zero or false.
     */
    @SerializedName("amountAfterDiscount")
    @Expose
    private double amountAfterDiscount;

    private double amountAfterRemovedDiscount;

    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("promoCodeApplied")
    @Expose
    private boolean promoCodeApplied;

    @SerializedName("appliedDiscount")
    @Expose
    private double appliedDiscount;

    /**
     * Because this is typed as Object, Gson by default gives a String, Double, Boolean, List or
     * Map depending on the JSON shape. Callers must check the type before casting.
     */
    @SerializedName("responseMessage")
    @Expose
    private Object responseMessage;

    public double getAmountAfterRemovedDiscount() {
        return amountAfterRemovedDiscount;
    }

    public void setAmountAfterRemovedDiscount(double amountAfterRemovedDiscount) {
        this.amountAfterRemovedDiscount = amountAfterRemovedDiscount;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public double getAmountAfterDiscount() {
        return amountAfterDiscount;
    }

    public void setAmountAfterDiscount(double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

    public Object getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(Object responseMessage) {
        this.responseMessage = responseMessage;
    }

    public boolean getPromoCodeApplied() {
        return promoCodeApplied;
    }

    public void setPromoCodeApplied(boolean promoCodeApplied) {
        this.promoCodeApplied = promoCodeApplied;
    }

    public double getAppliedDiscount() {
        return appliedDiscount;
    }

    public void setAppliedDiscount(double appliedDiscount) {
        this.appliedDiscount = appliedDiscount;
    }

}
