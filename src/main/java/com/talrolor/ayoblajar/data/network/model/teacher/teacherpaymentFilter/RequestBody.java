/*
 * Paged query for a user's tutor orders, which can be narrowed to one orderNumber. It is built
 * with setters and written out by Gson.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * pageSize is a String, so it goes out as a JSON string such as "15".
 */
public class RequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Left null when unset, so Gson's default output omits it and the query is not narrowed to one
     * order.
     */
    @SerializedName("orderNumber")
    @Expose
    private String orderNumber;
    /**
     * page is a boxed Integer but pageSize is a String, so the two paging keys go out as different
     * JSON types, for example 0 and "10".
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("pageSize")
    @Expose
    private String pageSize;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

}
