/*
 * Request fragment that names a certification test by id. It is write-only, set through setId and
 * serialized by Gson.
 */
package com.talrolor.ayoblajar.data.network.model.createExam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CertificationTest {

    @SerializedName("id")
    @Expose
    private String id;

    public void setId(String id) {
        this.id = id;
    }

}
