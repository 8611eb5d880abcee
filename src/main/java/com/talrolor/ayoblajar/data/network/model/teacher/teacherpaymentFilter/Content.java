/*
 * Read-only Gson model of a placed tutor order. It holds the teacher, course and subject, the
 * booked weekly slots, the price and discount figures, the order number and status, the payment
 * mode, an image URL and the creation time. Each getter returns its field as parsed, with no
 * conversion or derivation.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.Timeslot;

import java.io.Serializable;
import java.util.List;

/**
 * A tutor booking order. Serializable because the subscription list hands it to the detail screen
 * as an Intent extra; Timeslot is Serializable too.
 */
public class Content implements Serializable {

    @SerializedName("teacherName")
    @Expose
    private String teacherName;
    @SerializedName("systemUserId")
    @Expose
    private String systemUserId;
    @SerializedName("courseName")
    @Expose
    private String courseName;
    @SerializedName("subjectName")
    @Expose
    private String subjectName;
    /**
     * Initialized to null and stays null when the reply lacks timeslot. getTimeslot returns the
     * stored list itself, not a copy.
     */
    @SerializedName("timeslot")
    @Expose
    private List<Timeslot> timeslot = null;
    /**
     * The money fields are primitive doubles, so an absent amount reads as 0.0. The
     * netPayableAmount and totalAmount fields are separate keys, and nothing here derives one from
     * the other or from the discount fields.
     */
    @SerializedName("netPayableAmount")
    @Expose
    private double netPayableAmount;
    @SerializedName("totalAmount")
    @Expose
    private double totalAmount;
    /**
     * Primitive int, so an absent sessionCount reads as 0. Unlike the create-order body, which
     * sends the count as a String, it is read as a number here.
     */
    @SerializedName("sessionCount")
    @Expose
    private int sessionCount;
    /**
     * The discountApplied and absoluteDiscount fields are primitive booleans, false when absent.
     */
    @SerializedName("discountApplied")
    @Expose
    private boolean discountApplied;
    /**
     * An int, so a fractional rate such as 12.5 in the reply makes Gson fail to parse the order.
     */
    @SerializedName("discountRate")
    @Expose
    private int discountRate;
    @SerializedName("discountAmount")
    @Expose
    private double discountAmount;
    @SerializedName("absoluteDiscount")
    @Expose
    private boolean absoluteDiscount;
    @SerializedName("orderNumber")
    @Expose
    private String orderNumber;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("paymentModeName")
    @Expose
    private String paymentModeName;
    @SerializedName("backgroundImageUrl")
    @Expose
    private String backgroundImageUrl;
    /**
     * Plain text, so showing it as a date needs a parse step by the caller.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("currencyCodeISO")
    @Expose
    private String currencyCodeISO;

    public String getTeacherName() {
        return teacherName;
    }

    public String getSystemUserId() {
        return systemUserId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<Timeslot> getTimeslot() {
        return timeslot;
    }

    public double getNetPayableAmount() {
        return netPayableAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public boolean getDiscountApplied() {
        return discountApplied;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public boolean getAbsoluteDiscount() {
        return absoluteDiscount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentModeName() {
        return paymentModeName;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCurrencyCodeISO() {
        return currencyCodeISO;
    }

}
