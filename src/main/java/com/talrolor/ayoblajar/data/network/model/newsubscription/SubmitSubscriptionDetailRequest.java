/*
 * Puts a Contact under the key "contact" of the request JSON. If setContact is never called,
 * default Gson serializes the body as {}.
 */
package com.talrolor.ayoblajar.data.network.model.newsubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitSubscriptionDetailRequest {

    @SerializedName("contact")
    @Expose
    private Contact contact;

    public void setContact(Contact contact) {
        this.contact = contact;
    }

}
