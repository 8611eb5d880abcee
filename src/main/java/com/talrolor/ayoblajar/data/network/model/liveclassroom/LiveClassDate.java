package com.talrolor.ayoblajar.data.network.model.liveclassroom;

/**
 * A plain holder for one day of the live class date strip, built on the device. It has no
 * Gson annotations.
 */
public class LiveClassDate {

    private String date;
    private String day;
    private String sessionDateIso;
    private boolean selected;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getSessionDateIso() {
        return sessionDateIso;
    }

    public void setSessionDateIso(String sessionDateIso) {
        this.sessionDateIso = sessionDateIso;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
