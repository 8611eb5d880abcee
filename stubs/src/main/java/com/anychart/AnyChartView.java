/*
 * Stand-in for AnyChart-Android's AnyChartView (com.anychart): a plain frame that holds the chart
 * it is given; the progress view it is handed is hidden once a chart is set, as the real view
 * does once the chart has loaded.
 */
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.anychart.core.Chart;

public final class AnyChartView extends FrameLayout {

    private View progressBar;
    private Chart chart;

    public AnyChartView(Context context) {
        super(context);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressBar(View progressBar) {
        this.progressBar = progressBar;
    }

    public void setChart(Chart chart) {
        this.chart = chart;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public Chart getChart() {
        return chart;
    }
}
