/*
 * Stand-in for AnyChart-Android (com.anychart), which no registry here serves. The real library
 * draws its charts in a WebView with JavaScript; this one keeps what the app gives each chart so
 * that it can be read back, and draws nothing. APIlib picks the view that later chart calls go to.
 */
package com.anychart;

public final class APIlib {

    private static final APIlib INSTANCE = new APIlib();
    private AnyChartView activeAnyChartView;

    public static APIlib getInstance() {
        return INSTANCE;
    }

    public void setActiveAnyChartView(AnyChartView anyChartView) {
        activeAnyChartView = anyChartView;
    }
}
