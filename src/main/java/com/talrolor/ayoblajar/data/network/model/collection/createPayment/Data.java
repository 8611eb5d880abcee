/*
 * The payment record returned on creation. It carries the item id, a redirect URL, a reference id,
 * a currency code, an amount and a payment type, all read-only after parsing.
 */
package com.talrolor.ayoblajar.data.network.model.collection.createPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    /**
     * Boxed, so a missing amount stays null instead of becoming 0.0, and unboxing it then throws.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    /**
     * The JSON key is snake_case, and the field and getter keep that spelling as getPayment_type.
     */
    @SerializedName("payment_type")
    @Expose
    private String payment_type;

    public String getItemId() {
        return itemId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Double getAmount() {
        return amount;
    }

    public String getPayment_type() {
        return payment_type;
    }

}
