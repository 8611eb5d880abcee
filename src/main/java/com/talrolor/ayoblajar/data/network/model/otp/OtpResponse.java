/*
 * Reads an OTP request reply. getData() is null when the reply has no "data" key, so check it
 * before reading the transaction code.
 */
package com.talrolor.ayoblajar.data.network.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
