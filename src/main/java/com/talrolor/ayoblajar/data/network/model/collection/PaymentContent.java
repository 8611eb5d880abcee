/*
 * Gson model of one order as the order list returns it. It carries the item name, order number,
 * status, creation time and payment mode as raw strings, the monetary amounts as doubles, and the
 * ordered contents and applied discounts as lists. The class offers getters only, so its values
 * are fixed once Gson has filled them.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One order of the order-management service. Serializable, since it is passed in an Intent.
 */
public class PaymentContent implements Serializable {

    @SerializedName("itemName")
    @Expose
    private String itemName;
    @SerializedName("orderNumber")
    @Expose
    private String orderNumber;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * Kept as the raw text from the server; nothing here parses it into a date.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("paymentModeName")
    @Expose
    private String paymentModeName;
    /**
     * The element type is the channel package's Content. Java serialization of an order needs that
     * type to be Serializable as well.
     */
    @SerializedName("contents")
    @Expose
    private List<com.talrolor.ayoblajar.data.network.model.channel.Content> contents;
    /**
     * netPayableAmount, unitPrice and totalDiscountAmount are primitive doubles. A missing key
     * therefore reads as 0.0, which cannot be told apart from a real zero amount.
     */
    @SerializedName("netPayableAmount")
    @Expose
    private double netPayableAmount;
    @SerializedName("unitPrice")
    @Expose
    private double unitPrice;
    @SerializedName("totalDiscountAmount")
    @Expose
    private double totalDiscountAmount;
    /**
     * Discount comes from this same package; its elements must be Serializable for the order to
     * serialize.
     */
    @SerializedName("discounts")
    @Expose
    private List<Discount> discounts;

    public String getItemName() {
        return itemName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPaymentModeName() {
        return paymentModeName;
    }

    public List<com.talrolor.ayoblajar.data.network.model.channel.Content> getContents() {
        return contents;
    }

    public double getNetPayableAmount() {
        return netPayableAmount;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

}
