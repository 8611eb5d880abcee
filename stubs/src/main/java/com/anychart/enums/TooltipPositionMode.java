/*
 * Stand-in for AnyChart-Android (com.anychart): where tooltips are placed.
 */
package com.anychart.enums;

public enum TooltipPositionMode {
    POINT
}
