/*
 * Stand-in for AnyChart-Android (com.anychart): a gauge's bar pointer; its styling only chains.
 */
package com.anychart.core.gauge.pointers;

import com.anychart.graphics.vector.Fill;

public final class Bar {

    public Bar dataIndex(Number index) {
        return this;
    }

    public Bar radius(Number radius) {
        return this;
    }

    public Bar width(Number width) {
        return this;
    }

    public Bar stroke(String color) {
        return this;
    }

    public Bar zIndex(Number zIndex) {
        return this;
    }

    public Bar fill(Fill fill) {
        return this;
    }
}
