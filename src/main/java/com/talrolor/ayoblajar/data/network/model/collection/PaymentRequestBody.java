/*
 * Body of the order-list request, filled through setters only and written out as JSON by Gson. It
 * selects orders by id, user profile, order status and payment status, and pages through them; any
 * field left unset stays null and is dropped under Gson's default settings.
 */
package com.talrolor.ayoblajar.data.network.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequestBody {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userProfileId")
    @Expose
    private String userProfileId;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;
    /**
     * page is an Integer, but pageSize below is a String.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    /**
     * Because pageSize is a String, Gson writes it as quoted JSON text: setPageSize("10") sends
     * "10", not the number 10.
     */
    @SerializedName("pageSize")
    @Expose
    private String pageSize;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserProfileId(String userProfileId) {
        this.userProfileId = userProfileId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

}
