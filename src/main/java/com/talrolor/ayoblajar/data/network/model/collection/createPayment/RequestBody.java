/*
 * Request body holding only a referenceId. That value is null, and so left out under Gson's
 * defaults, until setReferenceId is called.
 */
package com.talrolor.ayoblajar.data.network.model.collection.createPayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBody {

    @SerializedName("referenceId")
    @Expose
    private String referenceId;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

}
