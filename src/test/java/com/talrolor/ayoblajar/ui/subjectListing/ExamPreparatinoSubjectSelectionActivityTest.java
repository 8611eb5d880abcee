/*
 * Robolectric test of the subject picker that the home cards open with a "TestType" extra. The
 * picker lists the grade's subjects, and a tap on the first subject routes by that extra:
 * "Textbook-Solution" goes to the textbook-solution screen and "In-Line" goes to the on-demand
 * tests screen. The helper starts the picker, waits for its backend reply, checks the row count
 * and returns the intent the tap started, which the test inspects or starts in turn.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.onDemind.OnDemindActivity;
import com.talrolor.ayoblajar.ui.onDemind.textbookSolution.TextBookSolutionActivity;
import com.talrolor.ayoblajar.ui.test.ExamTestCase;

import org.junit.Test;

public class ExamPreparatinoSubjectSelectionActivityTest extends ExamTestCase {

    /** Opens the picker as the home cards do and taps the first subject. */
    private Intent pickFirstSubject(String testType) throws InterruptedException {
        ExamPreparatinoSubjectSelectionActivity picker = start(ExamPreparatinoSubjectSelectionActivity.class, new Intent().putExtra("TestType", testType));
        awaitReply(picker);
        RecyclerView subjects = picker.findViewById(R.id.rv_subjects);
        assertEquals(3, subjects.getAdapter().getItemCount());     // the grade's subject without chapters is left out
        clickRow(subjects, 0, R.id.ll_main);
        // getNextStartedActivity removes the intent it returns from the queue, so each call to the
        // helper sees only the start made by its own tap.
        return shadowOf(picker).getNextStartedActivity();
    }

    @Test
    public void pickedSubjectOpensItsTextbookPracticeOrItsExamPreparationTests() throws Exception {
        Intent textbook = pickFirstSubject("Textbook-Solution");
        assertEquals(TextBookSolutionActivity.class.getName(), textbook.getComponent().getClassName());
        assertEquals("ch-7-mat", textbook.getBundleExtra("bundle").getString("id"));

        // A second, separate picker is started with the other test type, so the two routes are
        // checked independently of each other.
        Intent exam = pickFirstSubject("In-Line");
        assertEquals(OnDemindActivity.class.getName(), exam.getComponent().getClassName());
        // The forwarded intent is started as a real activity to check that it carries enough for
        // the tests screen to load its two tests.
        OnDemindActivity tests = start(OnDemindActivity.class, exam);
        awaitReply(tests);
        assertEquals(2, ((RecyclerView) tests.findViewById(R.id.rv_on_demind)).getAdapter().getItemCount());
    }
}
