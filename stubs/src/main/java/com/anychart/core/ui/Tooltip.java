/*
 * Stand-in for AnyChart-Android (com.anychart): a tooltip; its settings only chain.
 */
package com.anychart.core.ui;

import com.anychart.enums.Anchor;
import com.anychart.enums.TooltipPositionMode;

/**
 * Placement settings are ignored; the real tooltip uses them.
 */
public final class Tooltip {

    public Tooltip positionMode(TooltipPositionMode mode) {
        return this;
    }

    public Tooltip position(String position) {
        return this;
    }

    public Tooltip anchor(Anchor anchor) {
        return this;
    }

    public Tooltip offsetX(Number offset) {
        return this;
    }

    public Tooltip offsetY(Number offset) {
        return this;
    }
}
