/*
 * Stand-in for AnyChart-Android (com.anychart): a cartesian (line) chart. It keeps its series in
 * the order they are added; the styling calls only chain.
 */
package com.anychart.charts;

import com.anychart.core.Chart;
import com.anychart.core.cartesian.series.Line;
import com.anychart.core.ui.Crosshair;
import com.anychart.core.ui.Legend;
import com.anychart.core.ui.Tooltip;
import com.anychart.data.Mapping;
import com.anychart.scales.Linear;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapping and every setting here are ignored, while the real chart applies them to what it
 * draws; series are kept only so getLines can read them back.
 */
public final class Cartesian extends Chart {

    private final List<Line> lines = new ArrayList<>();

    public Line line(Mapping data) {
        Line line = new Line();
        lines.add(line);
        return line;
    }

    public List<Line> getLines() {
        return lines;
    }

    public void animation(Boolean enabled) {
    }

    public void padding(Number top, Number right, Number bottom, Number left) {
    }

    public void title(String text) {
    }

    public Crosshair crosshair() {
        return new Crosshair();
    }

    public Tooltip tooltip() {
        return new Tooltip();
    }

    public com.anychart.core.axes.Linear xAxis(Number index) {
        return new com.anychart.core.axes.Linear();
    }

    public Legend legend() {
        return new Legend();
    }

    public Linear yScale() {
        return new Linear();
    }
}
