/*
 * Describes a paged body with domain, keyword, sort order, page and page size, each serialized by
 * Gson under the key named in its annotation.
 */
package com.talrolor.ayoblajar.data.network.model.citynew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityRequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    /**
     * Typed as Object, so Gson serializes whatever runtime value is set (a String gives a JSON
     * string), and parsing yields a String, Double, list or map depending on the JSON.
     */
    @SerializedName("keyword")
    @Expose
    private Object keyword;
    @SerializedName("sortBy")
    @Expose
    private Object sortBy;
    @SerializedName("page")
    @Expose
    private Integer page;
    /**
     * Boxed like page, so leaving it null drops the key from default Gson output.
     */
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Object getKeyword() {
        return keyword;
    }

    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    public Object getSortBy() {
        return sortBy;
    }

    public void setSortBy(Object sortBy) {
        this.sortBy = sortBy;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
