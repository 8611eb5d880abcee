package com.talrolor.ayoblajar.ui.test;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.TestSummary.TestResultSummaryActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tests of the test screens: Budi, given the grade-7 package, is signed in with grade 7.
 */
public abstract class ExamTestCase extends AppTestCase {

    @Before
    public void signInBudi() {
        giveGrade7Package(signIn("81234567890").get("id").getAsString());
        prefs().put("grade", "grade-7");
        prefs().put("gradeName", "Kelas 7");
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts a subject's screen with the bundle its callers pass, once its request is answered. */
    protected <T extends Activity> T openSubject(Class<T> screen, String subjectId) throws InterruptedException {
        Bundle subject = new Bundle();
        subject.putString("id", subjectId);
        subject.putString("name", "Matematika");
        subject.putString("type", "subject");
        subject.putString("logoUrl", "");
        subject.putString("bedgeScore", "0.0");
        T opened = start(screen, new Intent().putExtra("bundle", subject));
        awaitReply(opened);
        return opened;
    }

    /** Clicks the view with the id in the row at the position of a list. */
    protected static void clickRow(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", row);
        row.itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the test screen and waits for the answer to its first request. */
    protected TestActivity openTest(Intent intent) throws InterruptedException {
        TestActivity test = start(TestActivity.class, intent.setClass(app, TestActivity.class));
        awaitReply(test);
        return test;
    }

    /** Takes the test a screen opened: starts it, ticks the answer at the position and finishes it on the summary. */
    protected void takeTest(Intent opened, int answer) throws InterruptedException {
        TestActivity test = openTest(opened);
        test.findViewById(R.id.btn_start).performClick();
        awaitReply(test);
        chooseRadio(test, answer);
        test.findViewById(R.id.btn_end_test).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_finish).performClick();
        awaitReply(start(TestResultSummaryActivity.class, shadowOf(test).getNextStartedActivity()));
    }

    /** Waits until the screen's request has been answered: its progress bar is hidden again. */
    protected static void awaitReply(Activity screen) throws InterruptedException {
        View progress = screen.findViewById(R.id.progress_bar);
        await(() -> progress.getVisibility() != View.VISIBLE);
    }

    /** Ticks the answer at the position of the single-choice list. */
    protected static void chooseRadio(Activity test, int position) {
        clickRow(test.findViewById(R.id.rv_radio_answer), position, R.id.radioButton);
    }
}
