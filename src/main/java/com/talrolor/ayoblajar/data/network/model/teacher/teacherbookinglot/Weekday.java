package com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot;

/**
 * A day shown in the day pickers; built on the device and never sent, so it carries no JSON
 * annotations. name is the short English key ("Mon"), displayName the label, and weekDayName the
 * day name as the booking slots spell it.
 */
public class Weekday {

    private String name;
    private String displayName;
    private String weekDayName;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getWeekDayName() {
        return weekDayName;
    }

    public void setWeekDayName(String weekDayName) {
        this.weekDayName = weekDayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
