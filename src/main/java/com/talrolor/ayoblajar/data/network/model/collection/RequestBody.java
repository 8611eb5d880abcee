/*
 * Search-and-page body for collection lists, set through setters only and written as JSON. It
 * carries a domain, keywords, a sort order, page and page size, and an active filter.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Boxed fields stay null, and so out of the JSON, when the caller does not set them.
 */
public class RequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("keywords")
    @Expose
    private String keywords;
    @SerializedName("page")
    @Expose
    private Integer page;
    /**
     * Unlike PaymentRequestBody, pageSize here is an Integer and goes out as a JSON number.
     */
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    /**
     * Leaving active null sends no active key at all, which differs from sending false.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    /**
     * Passed through as given; no value is checked here.
     */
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

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

}
