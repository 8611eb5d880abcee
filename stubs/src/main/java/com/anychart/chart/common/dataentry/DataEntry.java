/*
 * Stand-in for AnyChart-Android (com.anychart): one row of chart data. Nothing is drawn, so its
 * values are not kept.
 */
package com.anychart.chart.common.dataentry;

public class DataEntry {

    public void setValue(String key, Number value) {
    }

    void setValue(String key, String value) {
    }
}
