/*
 * Stand-in for AnyChart-Android (com.anychart): a fill setting.
 */
package com.anychart.graphics.vector;

public interface Fill {
}
