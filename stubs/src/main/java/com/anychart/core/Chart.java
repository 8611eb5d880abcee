/*
 * Stand-in for AnyChart-Android (com.anychart): the base of the charts an AnyChartView shows.
 */
package com.anychart.core;

public class Chart {
}
