/*
 * Carries the domain and page number sent inside the city request envelope; both are boxed, so an
 * unset value stays null and a default Gson leaves its key out.
 */
package com.talrolor.ayoblajar.data.network.model.city;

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

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

}
