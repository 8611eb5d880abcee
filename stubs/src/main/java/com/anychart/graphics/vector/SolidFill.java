/*
 * Stand-in for AnyChart-Android (com.anychart): a solid colour fill.
 */
package com.anychart.graphics.vector;

public final class SolidFill implements Fill {

    public SolidFill(String color, Number opacity) {
    }
}
