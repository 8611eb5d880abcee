/*
 * Stand-in for AnyChart-Android (com.anychart): a marker shape.
 */
package com.anychart.enums;

public enum MarkerType {
    CIRCLE
}
