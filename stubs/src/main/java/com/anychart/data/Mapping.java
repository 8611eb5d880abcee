/*
 * Stand-in for AnyChart-Android (com.anychart): a set's rows seen through a field mapping, as a
 * series reads them.
 */
package com.anychart.data;

import com.anychart.chart.common.dataentry.DataEntry;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Mapping extends View {

    private final List<DataEntry> rows;
    private final String mapping;

    Mapping(List<DataEntry> rows, String mapping) {
        this.rows = rows;
        this.mapping = mapping;
    }

    public int getRowsCount() {
        return rows == null ? 0 : rows.size();
    }

    /** The row's value of a series field (e.g. "value"), by the key the mapping names for it. */
    public Object get(int row, String field) {
        Matcher key = Pattern.compile("\\b" + field + "\\s*:\\s*'([^']*)'").matcher(mapping);
        return key.find() ? rows.get(row).getValue(key.group(1)) : null;
    }
}
