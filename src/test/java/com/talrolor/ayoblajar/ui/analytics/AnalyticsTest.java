/*
 * Checks the analytics tab once one test result exists. openAnalytics takes a Matematika test
 * scoring 1 of 2 marks, opens home, switches the bottom navigation to analytics and waits for the
 * monthly chart. The test then reads the gauge's data set and first label, the last-viewed list
 * and the lines of the Cartesian chart.
 */
package com.talrolor.ayoblajar.ui.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.SingleValueDataSet;
import com.anychart.charts.Cartesian;
import com.anychart.charts.CircularGauge;
import com.anychart.core.Chart;
import com.anychart.core.cartesian.series.Line;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.onDemind.OnDemindActivity;
import com.talrolor.ayoblajar.ui.test.ExamTestCase;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The analytics tab's test-average gauge and viewing line chart, for Budi in Kelas 7. */
public class AnalyticsTest extends ExamTestCase {

    private static Chart chart(AnalyticsFragment fragment, int id) {
        // Returns the AnyChart chart set on the view with that id; it stays null until the
        // fragment has set one, which the wait in openAnalytics relies on.
        return ((AnyChartView) fragment.getView().findViewById(id)).getChart();
    }

    private AnalyticsFragment openAnalytics() throws Exception {
        OnDemindActivity tests = openSubject(OnDemindActivity.class, "ch-7-mat");
        // Clicks the retry button in the first test row, which starts the test activity taken on
        // the next line.
        clickRow(tests.findViewById(R.id.rv_on_demind), 0, R.id.btn_try_again);
        takeTest(shadowOf(tests).getNextStartedActivity(), 1);      // 1 of 2 marks in Matematika
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, new Intent(app, HomePageActivity.class)).setup().get();
        // Selecting the item and idling the looper commits the analytics fragment into the
        // container before it is looked up.
        home.bottomNavigation.setSelectedItemId(R.id.navigation_analytics);
        shadowOf(Looper.getMainLooper()).idle();
        AnalyticsFragment fragment = (AnalyticsFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // Only the line chart is waited on; the gauge is read as soon as this returns.
        await(() -> chart(fragment, R.id.any_chart_montly) != null);
        return fragment;
    }

    @Test
    public void tabShowsEachSubjectsTestAverageAndALinePerSubject() throws Exception {
        AnalyticsFragment fragment = openAnalytics();

        // Subjects with chapters (not Bimbingan Konseling), then the full ring behind the bars.
        CircularGauge gauge = (CircularGauge) chart(fragment, R.id.any_chart_view);
        // 1 of 2 marks gives 50 for Matematika, the other two subjects have no test and show 0,
        // and the trailing 100 is the full ring: three subjects plus the ring make four values.
        assertArrayEquals(new Object[]{"50", "0", "0", "100"}, ((SingleValueDataSet) gauge.getData()).getValues());
        // The label holds the subject name and an HTML span with the percentage, preceded by two
        // spaces.
        assertEquals("Matematika, <span style=\"\">  50%</span>", gauge.label(0).getText());
        assertEquals(3, ((RecyclerView) fragment.getView().findViewById(R.id.rv_lession_last_viewd)).getAdapter().getItemCount());
        List<Line> lines = ((Cartesian) chart(fragment, R.id.any_chart_montly)).getLines();
        // One line per subject with chapters, three in all, in the same order as the gauge, so the
        // third is Bahasa Indonesia.
        assertEquals(3, lines.size());
        assertEquals("Bahasa Indonesia", lines.get(2).getName());
    }
}
