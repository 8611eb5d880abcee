/*
 * Stand-in for AnyChart-Android (com.anychart): a vertical text alignment.
 */
package com.anychart.graphics.vector.text;

public enum VAlign {
    MIDDLE
}
