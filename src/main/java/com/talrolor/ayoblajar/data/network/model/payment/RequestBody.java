/*
 * Builds the body that starts a payment: the amount, order id and number, user, order type, line
 * items and chosen payment mode id. Callers fill it through setters only, and Gson serializes it.
 * Nothing here ties amount to the items' prices or quantities.
 */
package com.talrolor.ayoblajar.data.network.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestBody {

    /**
     * Boxed Double: if setAmount is never called, it stays null and default Gson omits it.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("clientType")
    @Expose
    private String clientType;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("orderNumber")
    @Expose
    private String orderNumber;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("orderType")
    @Expose
    private String orderType;
    /**
     * setItems stores the caller's list reference, so items added or removed before serialization
     * are what gets sent.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items;
    @SerializedName("paymentModeId")
    @Expose
    private String paymentModeId;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setPaymentModeId(String paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

}
