/*
 * Stand-in for AnyChart-Android (com.anychart): a view of chart data.
 */
package com.anychart.data;

public class View {
}
