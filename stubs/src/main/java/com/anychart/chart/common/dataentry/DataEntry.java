/*
 * Stand-in for AnyChart-Android (com.anychart): one row of chart data, its values by field name.
 */
package com.anychart.chart.common.dataentry;

import java.util.HashMap;
import java.util.Map;

public class DataEntry {

    private final Map<String, Object> values = new HashMap<>();

    public void setValue(String key, Number value) {
        values.put(key, value);
    }

    void setValue(String key, String value) {
        values.put(key, value);
    }

    public Object getValue(String key) {
        return values.get(key);
    }
}
