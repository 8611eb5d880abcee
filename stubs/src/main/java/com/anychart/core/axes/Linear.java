/*
 * Stand-in for AnyChart-Android (com.anychart): a cartesian chart's axis.
 */
package com.anychart.core.axes;

import com.anychart.core.ui.LabelsFactory;

public final class Linear {

    public LabelsFactory labels() {
        return new LabelsFactory();
    }
}
