/*
 * Write-only contact details: first name, mobile, email and class name, each set through its own
 * setter.
 */
package com.talrolor.ayoblajar.data.network.model.newsubscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contact {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * "className" here is a JSON key for the contact's class, not a Java class.
     */
    @SerializedName("className")
    @Expose
    private String className;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setClassName(String className) {
        this.className = className;
    }

}
