/*
 * Runs the banner quiz from its info screen. startQuiz builds the info screen from a banner
 * intent, taps the quiz button and waits for the reply. The first run finishes the info screen and
 * starts the test in quiz mode; answering and ending it leads to the finish page. A second
 * startQuiz then shows the already-taken dialog and starts nothing, so the two runs depend on
 * their order.
 */
package com.talrolor.ayoblajar.ui.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.test.ExamTestCase;
import com.talrolor.ayoblajar.ui.test.TestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class QuizTest extends ExamTestCase {

    private QuizInfoActivity startQuiz() throws InterruptedException {
        // testId names the quiz whose taken state the second run checks.
        Intent banner = new Intent().putExtra("testId", "quiz-1").putExtra("description", "<p>Kuis mingguan berhadiah.</p>").putExtra("imagUrl", "");
        QuizInfoActivity info = start(QuizInfoActivity.class, banner);
        info.findViewById(R.id.btn_quiz).performClick();
        awaitReply(info);
        return info;
    }

    @Test
    public void bannerQuizRunsOnceToTheFinishPage() throws Exception {
        QuizInfoActivity info = startQuiz();
        assertTrue(info.isFinishing());
        Intent quiz = shadowOf(info).getNextStartedActivity();
        assertTrue(quiz.getBooleanExtra("isQuiz", false));

        TestActivity test = openTest(quiz);
        chooseRadio(test, 2);                       // "C"
        test.findViewById(R.id.btn_end_test).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        // In quiz mode the finish dialog's cancel button offers a return to the quiz.
        assertEquals("Kembali Ke Kuis", ((TextView) finish.findViewById(R.id.btn_cancel)).getText().toString());
        finish.findViewById(R.id.btn_finish).performClick();
        await(test::isFinishing);
        assertEquals(QuizFinishActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());

        QuizInfoActivity again = startQuiz();
        Dialog taken = ShadowDialog.getLatestDialog();
        assertEquals("Kamu sudah mengerjakan kuis ini", ((TextView) taken.findViewById(R.id.txt_message)).getText().toString());
        // The second run starts no test screen; the dialog is all it shows.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }
}
