/*
 * Read-only Gson model of one bookable weekly slot of a teacher. It holds the teacher's
 * systemUserId, the weekday as a number and as a name, and the start hour and minute.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bookable slot of a teacher. Unlike RequestBody and WeekTimeslot, the day number is read as
 * an int here (0 = Monday).
 */
public class Content implements Serializable {

    @SerializedName("systemUserId")
    @Expose
    private String systemUserId;
    /**
     * Must match the server key weekdDay exactly. Because it is a primitive int, an absent key
     * reads as 0, the same value as a real Monday.
     */
    @SerializedName("weekdDay")
    @Expose
    private int weekdDay;
    @SerializedName("weekDayName")
    @Expose
    private String weekDayName;
    /**
     * Boxed, so a missing hour or minute gives null, and unboxing that null throws.
     */
    @SerializedName("sessionStartHour")
    @Expose
    private Integer sessionStartHour;
    @SerializedName("sessionStartMinutes")
    @Expose
    private Integer sessionStartMinutes;

    public String getSystemUserId() {
        return systemUserId;
    }

    public int getWeekdDay() {
        return weekdDay;
    }

    public String getWeekDayName() {
        return weekDayName;
    }

    public Integer getSessionStartHour() {
        return sessionStartHour;
    }

    public Integer getSessionStartMinutes() {
        return sessionStartMinutes;
    }

}
