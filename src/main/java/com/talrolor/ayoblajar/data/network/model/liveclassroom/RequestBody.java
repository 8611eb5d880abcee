/*
 * Filter body for live sessions. It selects sessions by bouquet, channel, domain and period, and
 * pages through them.
 */
package com.talrolor.ayoblajar.data.network.model.liveclassroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of LiveClassroomRequest. Fields left unset (channelId, page, pageSize) stay null and
 * are omitted from the JSON by default Gson.
 */
public class RequestBody {

    @SerializedName("bouquetId")
    @Expose
    private String bouquetId;
    @SerializedName("channelId")
    @Expose
    private String channelId;
    @SerializedName("domain")
    @Expose
    private String domain;
    /**
     * A plain string passed through unchanged; its allowed values are not checked here.
     */
    @SerializedName("period")
    @Expose
    private String period;
    /**
     * page and pageSize are Integers, so both go out as JSON numbers, unlike PaymentRequestBody's
     * String pageSize.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;

    public void setBouquetId(String bouquetId) {
        this.bouquetId = bouquetId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
