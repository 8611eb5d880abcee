/*
 * Carries the body of a promo code request. Gson maps the code, channel name, promotion strategy
 * and unit price to the JSON keys named in the annotations. The remove flag and order number sit
 * beside them with no serialized name. Callers fill the object through the setters before handing
 * it to the serializer.
 */
package com.talrolor.ayoblajar.data.network.model.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeApplyRequest {

    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("promotionStrategy")
    @Expose
    private String promotionStrategy;
    /**
     * The price is held as a string, so any number formatting the caller chooses reaches the JSON
     * unchanged.
     */
    @SerializedName("unitPrice")
    @Expose
    private String unitPrice;

    private boolean removePromoCode;

    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isRemovePromoCode() {
        return removePromoCode;
    }

    public void setRemovePromoCode(boolean removePromoCode) {
        this.removePromoCode = removePromoCode;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getPromotionStrategy() {
        return promotionStrategy;
    }

    public void setPromotionStrategy(String promotionStrategy) {
        this.promotionStrategy = promotionStrategy;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

}
