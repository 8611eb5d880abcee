/*
 * Weekly session slot that Gson fills from JSON, extended with two fields for local use: a display
 * string and a selection flag. The four annotated fields map to the JSON keys, and callers set
 * timeSlot and selected through their setters.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeekTimeslot{

    @SerializedName("weekdDay")
    @Expose
    private String weekdDay;
    @SerializedName("weekDayName")
    @Expose
    private String weekDayName;

    @SerializedName("sessionStartHour")
    @Expose
    private Integer sessionStartHour;
    @SerializedName("sessionStartMinutes")
    @Expose
    private Integer sessionStartMinutes;

    private String timeSlot;
    /**
     * Primitive, so it starts as false on each new instance until it is set.
     */
    private boolean selected;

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

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
