/*
 * One line item of a payment request, held in the items list of payment.RequestBody. price and
 * quantity are boxed, so an unset value is null and default Gson leaves it out of the JSON. name
 * is the only field with a getter.
 */
package com.talrolor.ayoblajar.data.network.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, as it is held by the Serializable payment record Data.
 */
public class Item implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

}
