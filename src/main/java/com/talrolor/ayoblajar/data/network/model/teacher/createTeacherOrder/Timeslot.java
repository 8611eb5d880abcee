/*
 * Gson model for one weekly session slot: a day code, a day name and a start hour and minute, each
 * mapped to the JSON key in its annotation. It implements Serializable, so instances can also be
 * written through Java object streams.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Timeslot implements Serializable {

    /**
     * The key string must match the JSON exactly; the field can be renamed safely only while this
     * annotation keeps "weekdDay".
     */
    @SerializedName("weekdDay")
    @Expose
    private String weekdDay;

    @SerializedName("weekDayName")
    @Expose
    private String weekDayName;

    /**
     * Boxed Integer, so when the JSON lacks this key the value stays null, and unboxing it to int
     * would throw NullPointerException.
     */
    @SerializedName("sessionStartHour")
    @Expose
    private Integer sessionStartHour;

    @SerializedName("sessionStartMinutes")
    @Expose
    private Integer sessionStartMinutes;

    public String getWeekdDay() {
        return weekdDay;
    }

    public void setWeekdDay(String weekdDay) {
        this.weekdDay = weekdDay;
    }

    public String getWeekDayName() {
        return weekDayName;
    }

    public void setWeekDayName(String weekDayName) {
        this.weekDayName = weekDayName;
    }

    public Integer getSessionStartHour() {
        return sessionStartHour;
    }

    public void setSessionStartHour(Integer sessionStartHour) {
        this.sessionStartHour = sessionStartHour;
    }

    public Integer getSessionStartMinutes() {
        return sessionStartMinutes;
    }

    public void setSessionStartMinutes(Integer sessionStartMinutes) {
        this.sessionStartMinutes = sessionStartMinutes;
    }

}
