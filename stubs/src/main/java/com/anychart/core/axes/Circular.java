/*
 * Stand-in for AnyChart-Android (com.anychart): a gauge's circular axis; its styling only chains.
 */
package com.anychart.core.axes;

import com.anychart.core.ui.LabelsFactory;
import com.anychart.graphics.vector.Fill;
import com.anychart.scales.Linear;

/**
 * Every setting is ignored here, and scale, ticks and labels return new objects each call, while
 * the real axis draws them.
 */
public final class Circular {

    public Circular radius(Number radius) {
        return this;
    }

    public Circular width(Number width) {
        return this;
    }

    public Circular fill(Fill fill) {
        return this;
    }

    public Linear scale() {
        return new Linear();
    }

    public Circular ticks(String settings) {
        return this;
    }

    public Circular minorTicks(String settings) {
        return this;
    }

    public CircularTicks ticks() {
        return new CircularTicks();
    }

    public CircularTicks minorTicks() {
        return new CircularTicks();
    }

    public LabelsFactory labels() {
        return new LabelsFactory();
    }
}
