/*
 * Checks the on-demand test list of a subject. The grade-7 mathematics subject lists two tests,
 * and the first row's button starts a test with its id and the On-Demand type. The test screen
 * built from that intent shows two questions with start enabled. A subject without tests shows the
 * empty notice.
 */
package com.talrolor.ayoblajar.ui.onDemind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.test.ExamTestCase;
import com.talrolor.ayoblajar.ui.test.TestActivity;

import org.junit.Test;

public class OnDemindActivityTest extends ExamTestCase {

    @Test
    public void listsTheSubjectsTestsAndOpensTheChosenOne() throws Exception {
        OnDemindActivity screen = openSubject(OnDemindActivity.class, "ch-7-mat");
        RecyclerView tests = screen.findViewById(R.id.rv_on_demind);
        assertEquals(2, tests.getAdapter().getItemCount());

        // The row's btn_try_again button starts the test, not a tap on the row itself.
        clickRow(tests, 0, R.id.btn_try_again);
        Intent chosen = shadowOf(screen).getNextStartedActivity();
        assertEquals("ondemand-7-mat-uts", chosen.getStringExtra("certificateTestId"));
        assertEquals("On-Demand", chosen.getStringExtra("TestType"));

        TestActivity test = openTest(chosen);
        assertTrue(test.findViewById(R.id.btn_start).isEnabled());
        assertEquals("2", ((TextView) test.findViewById(R.id.txt_total_question_number)).getText().toString());
    }

    @Test
    public void subjectWithoutTestsSaysSo() throws Exception {
        // isShown is true only when the view and all its parents are visible, so the notice is
        // really on screen.
        assertTrue(openSubject(OnDemindActivity.class, "ch-7-ipa").findViewById(R.id.txt_notest_found).isShown());
    }
}
