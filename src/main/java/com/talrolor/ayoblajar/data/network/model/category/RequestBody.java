package com.talrolor.ayoblajar.data.network.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("page")
    @Expose
    private Integer page;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

}
