/*
 * Stand-in for AnyChart-Android (com.anychart): a stroke setting.
 */
package com.anychart.graphics.vector;

public interface Stroke {
}
