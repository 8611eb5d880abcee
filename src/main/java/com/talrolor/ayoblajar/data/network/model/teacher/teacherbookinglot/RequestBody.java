/*
 * Gson payload carried in TeacherBookingSlotRequest's requestBody field. It holds filter values
 * (domain, user id, teacher name, weekday and session times) plus paging and keyword fields, and
 * every one of them stays null until its setter is called. Session hours and minutes travel as
 * strings here, unlike the Integer values in WeekTimeslot.
 */
package com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBody {


    private String active;
    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("systemUserId")
    @Expose
    private String systemUserId;
    @SerializedName("teacherName")
    @Expose
    private String teacherName;
    @SerializedName("weekdDay")
    @Expose
    private String weekdDay;
    @SerializedName("weekDayName")
    @Expose
    private String weekDayName;
    /**
     * Hours and minutes are strings, so Gson writes them quoted; for example
     * setSessionStartHour("9") produces "sessionStartHour":"9".
     */
    @SerializedName("sessionStartHour")
    @Expose
    private String sessionStartHour;
    @SerializedName("sessionFinishHour")
    @Expose
    private String sessionFinishHour;
    @SerializedName("sessionStartMinutes")
    @Expose
    private String sessionStartMinutes;
    /**
     * Boxed so that an unset page or page size stays null and, under Gson's default settings, is
     * left out of the JSON rather than sent as 0.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("keywords")
    @Expose
    private String keywords;

    /**
     * Returns the raw String rather than a boolean, and gives null until setActive has been
     * called.
     */
    public String isActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getSystemUserId() {
        return systemUserId;
    }

    public void setSystemUserId(String systemUserId) {
        this.systemUserId = systemUserId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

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

    public String getSessionStartHour() {
        return sessionStartHour;
    }

    public void setSessionStartHour(String sessionStartHour) {
        this.sessionStartHour = sessionStartHour;
    }

    public String getSessionFinishHour() {
        return sessionFinishHour;
    }

    public void setSessionFinishHour(String sessionFinishHour) {
        this.sessionFinishHour = sessionFinishHour;
    }

    public String getSessionStartMinutes() {
        return sessionStartMinutes;
    }

    public void setSessionStartMinutes(String sessionStartMinutes) {
        this.sessionStartMinutes = sessionStartMinutes;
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

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

}
