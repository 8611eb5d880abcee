/*
 * Wraps the validation outcome under "data". getData() is null when that key is missing, and
 * getValid() must not be called on it then.
 */
package com.talrolor.ayoblajar.data.network.model.otpValidate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpValidateResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
