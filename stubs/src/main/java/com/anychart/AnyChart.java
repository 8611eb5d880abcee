/*
 * Stand-in for AnyChart-Android (com.anychart): the factory of the charts the app builds.
 */
package com.anychart;

import com.anychart.charts.Cartesian;
import com.anychart.charts.CircularGauge;

public final class AnyChart {

    private AnyChart() {
    }

    public static CircularGauge circular() {
        return new CircularGauge();
    }

    public static Cartesian line() {
        return new Cartesian();
    }
}
