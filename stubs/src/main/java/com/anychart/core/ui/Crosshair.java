/*
 * Stand-in for AnyChart-Android (com.anychart): a chart's crosshair; its settings only chain.
 */
package com.anychart.core.ui;

import com.anychart.graphics.vector.Stroke;

public final class Crosshair {

    public void enabled(Boolean enabled) {
    }

    public Crosshair yLabel(Boolean enabled) {
        return this;
    }

    public void yStroke(Stroke stroke, Number thickness, String dashpattern, String lineJoin, String lineCap) {
    }
}
