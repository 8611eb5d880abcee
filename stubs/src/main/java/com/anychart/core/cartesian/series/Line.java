/*
 * Stand-in for AnyChart-Android (com.anychart): a line series, its name and the mapped data it
 * draws.
 */
package com.anychart.core.cartesian.series;

import com.anychart.core.StateSettings;
import com.anychart.core.ui.Tooltip;
import com.anychart.data.Mapping;

public final class Line {

    private final Mapping data;
    private String name;

    public Line(Mapping data) {
        this.data = data;
    }

    public void name(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Mapping getData() {
        return data;
    }

    public StateSettings hovered() {
        return new StateSettings();
    }

    public Tooltip tooltip() {
        return new Tooltip();
    }
}
