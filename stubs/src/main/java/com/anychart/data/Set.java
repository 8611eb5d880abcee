/*
 * Stand-in for AnyChart-Android (com.anychart): a table of data rows that mappings read. Nothing is
 * drawn, so the rows are not kept.
 */
package com.anychart.data;

import com.anychart.chart.common.dataentry.DataEntry;

import java.util.List;

public final class Set {

    private Set() {
    }

    public static Set instantiate() {
        return new Set();
    }

    public void data(List<DataEntry> rows) {
    }

    /** A mapping such as "{ x: 'x', value: 'value' }": each series field read from a row key. */
    public Mapping mapAs(String mapping) {
        return new Mapping();
    }
}
