/*
 * Paged request for the course and subject bindings of one teacher, named by systemUserId. It is
 * filled through setters and has no getters.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBody {

    @SerializedName("domain")
    @Expose
    private String domain;
    /**
     * Boxed Integers, so page and pageSize stay null until set and are left out of the JSON under
     * Gson's defaults.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("systemUserId")
    @Expose
    private String systemUserId;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSystemUserId(String systemUserId) {
        this.systemUserId = systemUserId;
    }

}
