/*
 * Stand-in for AnyChart-Android (com.anychart): a chart's legend.
 */
package com.anychart.core.ui;

/**
 * Each setting is ignored in this stub.
 */
public final class Legend {

    public void enabled(Boolean enabled) {
    }

    public void fontSize(Number size) {
    }

    public void padding(Number top, Number right, Number bottom, Number left) {
    }

    public void positionMode(String mode) {
    }

    public void itemsLayout(String layout) {
    }
}
