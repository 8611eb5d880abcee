package com.talrolor.ayoblajar.data.network.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * data tells whether a user with the mobile number already exists.
 */
public class UserExitResponse {

    @SerializedName("data")
    @Expose
    private Boolean data;

    public Boolean getData() {
        return data;
    }

}
