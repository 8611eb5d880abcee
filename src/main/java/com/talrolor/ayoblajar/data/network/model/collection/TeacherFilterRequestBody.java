/*
 * Search body for filtering teachers, set through setters only. It holds domain, keywords, page
 * and sortBy, with no pageSize or active field, so those keys are never sent.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherFilterRequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("keywords")
    @Expose
    private String keywords;
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("sortBy")
    @Expose
    private String sortBy;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

}
