/*
 * Stand-in for AnyChart-Android (com.anychart): a circular axis' ticks.
 */
package com.anychart.core.axes;

public final class CircularTicks {

    public void enabled(Boolean enabled) {
    }
}
