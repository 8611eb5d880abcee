/*
 * Stand-in for AnyChart-Android (com.anychart): a series' settings in one state (e.g. hovered).
 */
package com.anychart.core;

import com.anychart.core.ui.MarkersFactory;

public final class StateSettings {

    private final MarkersFactory markers = new MarkersFactory();

    public MarkersFactory markers() {
        return markers;
    }
}
