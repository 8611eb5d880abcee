/*
 * Stand-in for AnyChart-Android (com.anychart): a gauge's data, one value per pointer index.
 */
package com.anychart.chart.common.dataentry;

import com.anychart.data.View;

public final class SingleValueDataSet extends View {

    private final Object[] values;

    public SingleValueDataSet(Object[] values) {
        this.values = values;
    }

    public Object[] getValues() {
        return values;
    }
}
