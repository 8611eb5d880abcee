/*
 * Stand-in for AnyChart-Android (com.anychart): a series' point markers; the settings only chain.
 */
package com.anychart.core.ui;

import com.anychart.enums.MarkerType;

public final class MarkersFactory {

    public void enabled(Boolean enabled) {
    }

    public MarkersFactory type(MarkerType type) {
        return this;
    }

    public void size(Number size) {
    }
}
