/*
 * Stand-in for AnyChart-Android (com.anychart): an anchor point.
 */
package com.anychart.enums;

public enum Anchor {
    RIGHT_CENTER, LEFT_CENTER
}
