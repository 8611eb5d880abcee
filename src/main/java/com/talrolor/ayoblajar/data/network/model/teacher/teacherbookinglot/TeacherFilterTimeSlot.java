package com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot;

/**
 * A time range offered by the tutor filter, such as label "Pagi: " with timeSlot "08:00 - 12:00".
 * Built on the device and never sent, so it carries no JSON annotations.
 */
public class TeacherFilterTimeSlot {

    private String label;
    private String timeSlot;
    private boolean selected;

    public void setLabel(String label) {
        this.label = label;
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
