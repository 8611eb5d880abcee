/*
 * Holds one virtual account number string. It is Serializable because TransactionInfo, which is
 * Serializable, holds a list of these, and Java serialization fails on any element that is not.
 */
package com.talrolor.ayoblajar.data.network.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VaNumber implements Serializable {

    @SerializedName("vaNumber")
    @Expose
    private String vaNumber;

    public String getVaNumber() {
        return vaNumber;
    }

}
