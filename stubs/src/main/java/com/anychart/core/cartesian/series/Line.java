/*
 * Stand-in for AnyChart-Android (com.anychart): a line series and its name.
 */
package com.anychart.core.cartesian.series;

import com.anychart.core.StateSettings;
import com.anychart.core.ui.Tooltip;

public final class Line {

    private String name;

    public void name(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public StateSettings hovered() {
        return new StateSettings();
    }

    public Tooltip tooltip() {
        return new Tooltip();
    }
}
