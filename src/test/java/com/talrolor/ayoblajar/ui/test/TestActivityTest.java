/*
 * Drives the test screen as Budi, who holds the grade-7 package, through Robolectric against the
 * backend's data. The tests cover answering and moving between questions, finishing into the
 * summary and detail screens, the timer running out, a chapter with no questions, a premium
 * chapter for another user and the textbook-solution mode. Each test opens TestActivity through
 * chapterTest, which waits for the first request. Between request-sending steps the tests wait for
 * the progress bar to hide, so each assertion sees an answered request.
 */
package com.talrolor.ayoblajar.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.TestSummary.TestResultDetailActivity;
import com.talrolor.ayoblajar.ui.TestSummary.TestResultSummaryActivity;

import java.time.Duration;
import java.time.Instant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TestActivityTest extends ExamTestCase {

    /**
     * Opens the test screen for a chapter with the three extras used here; the tests pass
     * "In-Line" for the timed quiz and "Textbook-Solution" for worked answers.
     */
    private TestActivity chapterTest(String chapterId, String type) throws InterruptedException {
        return openTest(new Intent().putExtra("chapterId", chapterId).putExtra("TestType", type).putExtra("subjectName", "Matematika"));
    }

    /**
     * Reads a TextView from any root view, so it serves the activity's decor view, a dialog's
     * window and a list row alike.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * For buttons that send a request, such as start, next and previous: it clicks, then waits
     * until the progress bar is hidden again.
     */
    private static void click(TestActivity test, int id) throws InterruptedException {
        test.findViewById(id).performClick();
        awaitReply(test);
    }

    /**
     * Idles the main looper first so the list has bound the current question's answers; if the row
     * at the position is not laid out, findViewHolderForAdapterPosition gives null and the cast
     * line throws.
     */
    private static boolean ticked(TestActivity test, int position) {
        RecyclerView answers = test.findViewById(R.id.rv_radio_answer);
        shadowOf(Looper.getMainLooper()).idle();
        return ((RadioButton) answers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.radioButton)).isChecked();
    }

    @Test
    public void chapterTestKeepsAnswersAndMarksThemOnTheSummary() throws Exception {
        TestActivity test = chapterTest("pl-7-mat-1", "In-Line");
        assertEquals("Bilangan Bulat", text(test.getWindow().getDecorView(), R.id.txt_chapter_test_title));
        assertEquals("3", text(test.getWindow().getDecorView(), R.id.txt_total_question_number));

        click(test, R.id.btn_start);
        chooseRadio(test, 1);                       // question 1: "B" is right
        click(test, R.id.btn_next);
        // Answers are kept per question: the second question opens with nothing ticked at the
        // position chosen on the first.
        assertFalse(ticked(test, 1));
        chooseRadio(test, 1);                       // question 2: "B" is wrong, the key is "A"
        click(test, R.id.btn_previous);
        assertTrue(ticked(test, 1));                // question 1 comes back with its answer

        test.findViewById(R.id.btn_end_test).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        // Two of the three questions have an answer, so the finish dialog counts 2.
        assertEquals("2", text(finish.getWindow().getDecorView(), R.id.txt_total_question_answered));
        finish.findViewById(R.id.btn_finish).performClick();
        assertTrue(test.isFinishing());

        Intent next = shadowOf(test).getNextStartedActivity();
        assertEquals(TestResultSummaryActivity.class.getName(), next.getComponent().getClassName());
        backend.store().list("examSessions").get(0).getAsJsonObject()
                .addProperty("startTime", Instant.now().toString());   // so the backend reports 0 seconds taken
        TestResultSummaryActivity summary = start(TestResultSummaryActivity.class, next);
        View screen = summary.getWindow().getDecorView();
        await(() -> !text(screen, R.id.txt_total_marks).isEmpty());
        // One answer is right and one is wrong, and the unanswered third counts as neither; 1 mark
        // out of a total of 4 gives 1/4 and 25%.
        assertEquals("1", text(screen, R.id.txt_total_correct_answer));
        assertEquals("1", text(screen, R.id.txt_total_incorrect_answer));
        assertEquals("1/4", text(screen, R.id.txt_mark_from_total_mark));
        assertEquals("25%", text(screen, R.id.txt_percentage_score));
        assertEquals("00:03:20 detik", text(screen, R.id.txt_avg_per_question));   // 10 minutes over 3 questions

        summary.findViewById(R.id.txt_result_details).performClick();
        // Row 1 of the detail list is question 2, where B was given and A is the key.
        TestResultDetailActivity detail = start(TestResultDetailActivity.class, shadowOf(summary).getNextStartedActivity());
        RecyclerView rows = detail.findViewById(R.id.rv_question_result);
        shadowOf(Looper.getMainLooper()).idle();
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("B", text(second, R.id.txt_given_answer_caption).trim());
        assertEquals("A", text(second, R.id.txt_right_answer_caption).trim());
    }

    @Test
    public void timerEndOpensFinishDialogThatCannotBeCancelled() throws Exception {
        TestActivity test = chapterTest("pl-7-mat-1", "In-Line");
        click(test, R.id.btn_start);

        // Advancing the main looper's clock by ten minutes runs the countdown out without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));

        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());
        // With cancel gone, the dialog offers only finishing.
        assertEquals(View.GONE, finish.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void chapterWithoutQuestionsKeepsStartDisabled() throws Exception {
        // This chapter has no questions, so the screen shows its empty label and start is never
        // enabled.
        TestActivity test = chapterTest("pl-7-ipa-1", "In-Line");
        await(() -> test.findViewById(R.id.lbl_no_test_available).isShown());
        assertFalse(test.findViewById(R.id.btn_start).isEnabled());
    }

    @Test
    public void premiumChapterOpensForSubscribersAndOffersThePackagesToOthers() throws Exception {
        // Budi's package opens the premium chapter; after signing in with the other number, the
        // same chapter shows the free-service sheet and start stays disabled.
        assertTrue(chapterTest("pl-7-mat-2", "In-Line").findViewById(R.id.btn_start).isEnabled());

        signIn("85698765432");
        TestActivity test = chapterTest("pl-7-mat-2", "In-Line");
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Maaf, tes ini tidak tersedia untuk layanan gratis.", text(sheet.getWindow().getDecorView(), R.id.txt_message));
        assertFalse(test.findViewById(R.id.btn_start).isEnabled());

        sheet.findViewById(R.id.buttonExplore).performClick();
        Intent home = shadowOf(test).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // Explore sends the user to the home screen with SUBSCRIBE set to true.
        assertTrue(home.getBooleanExtra("SUBSCRIBE", false));
    }

    @Test
    public void textbookPracticeShowsTheWorkedAnswer() throws Exception {
        TestActivity test = chapterTest("pl-7-mat-1", "Textbook-Solution");
        click(test, R.id.btn_start);
        View answer = test.findViewById(R.id.txt_textbook_answer);
        // The worked answer is already loaded into the WebView but stays hidden until the
        // show-answer link is clicked.
        assertFalse(answer.isShown());
        assertTrue(shadowOf((android.webkit.WebView) answer).getLastLoadDataWithBaseURL().data.contains("$-2 + 7 = 5$"));

        test.findViewById(R.id.txt_show_answer).performClick();
        assertTrue(answer.isShown());

        test.findViewById(R.id.btn_end_test).performClick();
        // Ending a textbook practice finishes the screen without any finish dialog being clicked.
        await(test::isFinishing);
    }
}
