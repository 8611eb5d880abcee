/*
 * Reads the transaction details of a payment: gross amount and status code as text, plus the
 * payment codes for the mode used (VA numbers, biller code, bill key, payment code). Any getter
 * may return null when its key is absent. getVaNumbers() may also return an empty list.
 */
package com.talrolor.ayoblajar.data.network.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as it is held by the Serializable payment record Data.
 */
public class TransactionInfo implements Serializable {

    @SerializedName("grossAmount")
    @Expose
    private String grossAmount;
    /**
     * statusCode is a String here, unlike the int and Integer status codes of the response
     * envelopes, so compare it with equals, not as a number.
     */
    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    /**
     * This list is null when the key is absent, so null-check it before iterating.
     */
    @SerializedName("vaNumbers")
    @Expose
    private List<VaNumber> vaNumbers;
    @SerializedName("billerCode")
    @Expose
    private String billerCode;
    @SerializedName("billKey")
    @Expose
    private String billKey;
    @SerializedName("paymentCode")
    @Expose
    private String paymentCode;
    @SerializedName("permataVaNumber")
    @Expose
    private String permataVaNumber;

    public String getGrossAmount() {
        return grossAmount;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public List<VaNumber> getVaNumbers() {
        return vaNumbers;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getBillKey() {
        return billKey;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPermataVaNumber() {
        return permataVaNumber;
    }

}
