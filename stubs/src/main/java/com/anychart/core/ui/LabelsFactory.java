/*
 * Stand-in for AnyChart-Android (com.anychart): an axis' labels.
 */
package com.anychart.core.ui;

public final class LabelsFactory {

    public void enabled(Boolean enabled) {
    }

    public void padding(Number top, Number right, Number bottom, Number left) {
    }

    public void rotation(Number degrees) {
    }
}
