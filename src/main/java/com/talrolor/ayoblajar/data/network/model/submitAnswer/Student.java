/*
 * Identifies the student by userId and mobile in an outgoing request. It has setters only, is
 * Serializable, and either field is omitted from the JSON when left null.
 */
package com.talrolor.ayoblajar.data.network.model.submitAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Student implements Serializable {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
