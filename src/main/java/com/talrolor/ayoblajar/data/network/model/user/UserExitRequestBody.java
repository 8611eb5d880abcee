/*
 * Request body with a domain and a mobile number. It only has setters, so the caller fills it in
 * code, and Gson writes each field under its SerializedName key.
 */
package com.talrolor.ayoblajar.data.network.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserExitRequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
