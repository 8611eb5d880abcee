/*
 * Stand-in for AnyChart-Android (com.anychart): a horizontal text alignment.
 */
package com.anychart.graphics.vector.text;

public enum HAlign {
    CENTER
}
