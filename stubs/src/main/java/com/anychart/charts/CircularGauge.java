/*
 * Stand-in for AnyChart-Android (com.anychart): a circular gauge. It keeps its data and its
 * labels by index; the styling calls only chain.
 */
package com.anychart.charts;

import com.anychart.core.Chart;
import com.anychart.core.axes.Circular;
import com.anychart.core.gauge.pointers.Bar;
import com.anychart.core.ui.Label;
import com.anychart.core.ui.Title;
import com.anychart.data.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Colours, spacing, angles, axes and bars are ignored here, while the real gauge draws them; the
 * data and one Label per index, made on first use, are kept for reading back.
 */
public final class CircularGauge extends Chart {

    private final Map<Number, Label> labels = new HashMap<>();
    private final Title title = new Title();
    private View data;

    public void data(View data) {
        this.data = data;
    }

    public View getData() {
        return data;
    }

    public Label label(Number index) {
        if (!labels.containsKey(index)) {
            labels.put(index, new Label());
        }
        return labels.get(index);
    }

    public CircularGauge fill(String color) {
        return this;
    }

    public CircularGauge stroke(String color) {
        return this;
    }

    public CircularGauge padding(Number top, Number right, Number bottom, Number left) {
        return this;
    }

    public CircularGauge margin(Number top, Number right, Number bottom, Number left) {
        return this;
    }

    public CircularGauge startAngle(Number angle) {
        return this;
    }

    public CircularGauge sweepAngle(Number angle) {
        return this;
    }

    public Circular axis(Number index) {
        return new Circular();
    }

    public Bar bar(Number index) {
        return new Bar();
    }

    public Title title() {
        return title;
    }
}
