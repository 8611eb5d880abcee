package com.talrolor.ayoblajar.data.network.model.certificateTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of CertificateTestParams.
 */
public class RequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("subjectId")
    @Expose
    private String subjectId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
