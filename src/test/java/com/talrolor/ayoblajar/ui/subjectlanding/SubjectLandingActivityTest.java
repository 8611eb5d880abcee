/*
 * Robolectric tests of the subject landing dashboard, opened for one subject's chapter list. The
 * tests check its progress figures, medal, chapters, last-viewed lesson and live class. They also
 * check that switching subjects in its bottom sheet reloads all of these. One test runs a chapter
 * test and an on-demand test through their own screens, then reopens the dashboard to see the
 * counts and pie-chart percentages move. Another test edits the stored bedgeScore and pauses and
 * resumes the same activity to step the medal through each level. openDashboard, awaitTexts,
 * signIn and takeTest are inherited helpers; awaitTexts takes pairs of view id and expected text.
 */
package com.talrolor.ayoblajar.ui.subjectlanding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.LiveClassPlaybackActivity;
import com.talrolor.ayoblajar.ui.MyBottomSheetDialogFragment;
import com.talrolor.ayoblajar.ui.learn.LessonTestCase;
import com.talrolor.ayoblajar.ui.onDemind.OnDemindActivity;
import com.talrolor.ayoblajar.ui.onDemind.textbookSolution.TextBookSolutionActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

public class SubjectLandingActivityTest extends LessonTestCase {

    @Test
    public void showsTheSubjectsProgressChaptersAndLiveClassAndSwitchesSubject() throws Exception {
        SubjectLandingActivity dashboard = openDashboard("ch-7-mat", "Matematika", "4.5");
        awaitTexts(dashboard, R.id.txt_watch_chapter, "2/4 Bab", R.id.txt_lession_watch, "50%", R.id.txt_text_book_chapter, "0/4 Bab",
                R.id.txt_unit_test, "0 Uji Coba", R.id.txt_badge_name, "Bronze", R.id.txt_next_madel_point, "3 poin lagi ke Silver",
                R.id.txt_last_view_item, "Matematika: Mengenal Bilangan Bulat", R.id.txt_live_class_name, "Operasi Bilangan Bulat");
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.live_now).getVisibility());
        View level = dashboard.findViewById(R.id.ll_level_gradient);
        // Checks that the level circle is drawn from the gradient drawable, by asking the shadow
        // which resource the background was created from.
        await(() -> level.getBackground() != null
                && shadowOf(level.getBackground()).getCreatedFromResId() == R.drawable.circle_gradient_level);

        RecyclerView chapters = dashboard.findViewById(R.id.rv_chapter_list);
        assertEquals(4, chapters.getAdapter().getItemCount());
        clickRow(chapters, 1, R.id.ll_main);
        // The started chapter screen gets a bundle with the playlist id, the subject's name and
        // the chapter-list id; these are joined into one string so a single assertion checks all
        // three.
        Bundle chapter = shadowOf(dashboard).getNextStartedActivity().getBundleExtra("bundle");
        assertEquals("pl-7-mat-2 Himpunan ch-7-mat", chapter.getString("chapterId") + " " + chapter.getString("channelName") + " " + chapter.getString("id"));

        // continue watching replays the last lesson in the live-class player
        dashboard.findViewById(R.id.ll_last_view).performClick();
        // The replay intent is started after an asynchronous lookup, so the test waits until
        // something has been started.
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent replay = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LiveClassPlaybackActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("vi-7-mat-1-1", replay.getStringExtra("roomId"));

        dashboard.findViewById(R.id.ll_subject_selection).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        // The subject sheet is the only fragment the dashboard has added, so it is taken at index
        // 0.
        MyBottomSheetDialogFragment subjects = (MyBottomSheetDialogFragment) dashboard.getSupportFragmentManager().getFragments().get(0);
        clickRow(subjects.getView().findViewById(R.id.rv_subjects), 1, R.id.txt_name);
        // IPA has no medal, so the badge name is blank; the chapter count, last lesson and live
        // class also switch to IPA's.
        awaitTexts(dashboard, R.id.txt_selected_subject, "IPA", R.id.txt_watch_chapter, "1/3 Bab", R.id.txt_badge_name, "",
                R.id.txt_last_view_item, "IPA: Besaran dan Pengukuran", R.id.txt_live_class_name, "Pengukuran Suhu");
        clickRow(chapters, 0, R.id.ll_main);
        chapter = shadowOf(dashboard).getNextStartedActivity().getBundleExtra("bundle");
        assertEquals("pl-7-ipa-1 ch-7-ipa", chapter.getString("chapterId") + " " + chapter.getString("id"));
    }

    @Test
    public void finishedChapterAndOnDemandTestsMoveTheFigures() throws Exception {
        signIn("85698765432");                      // Siti, no progress yet
        SubjectLandingActivity dashboard = openDashboard("ch-7-mat", "Matematika", "0.0");
        awaitTexts(dashboard, R.id.txt_lession_attempted, "0/4 Bab", R.id.txt_unit_test, "0 Uji Coba");
        // Waits until the dashboard's pending backend calls have answered before leaving it for
        // other screens.
        awaitReply(dashboard);

        dashboard.findViewById(R.id.ll_soal_test).performClick();
        TextBookSolutionActivity chapters = start(TextBookSolutionActivity.class, next(dashboard, TextBookSolutionActivity.class));
        awaitReply(chapters);
        clickRow(chapters.findViewById(R.id.rv_on_demind), 0, R.id.btn_try_again);
        takeTest(shadowOf(chapters).getNextStartedActivity(), 1);   // 1 of 4 marks
        dashboard.findViewById(R.id.ll_exam_preparation).performClick();
        OnDemindActivity tests = start(OnDemindActivity.class, next(dashboard, OnDemindActivity.class));
        awaitReply(tests);
        clickRow(tests.findViewById(R.id.rv_on_demind), 0, R.id.btn_try_again);
        takeTest(shadowOf(tests).getNextStartedActivity(), 1);      // 1 of 2 marks

        // A new dashboard instance is opened so the figures are fetched again after both tests
        // were taken.
        dashboard = openDashboard("ch-7-mat", "Matematika", "0.0");
        awaitTexts(dashboard, R.id.txt_lession_attempted, "1/4 Bab", R.id.txt_unit_test, "1 Uji Coba");
        // The pie charts keep their centre text in a field named "text", which is read by
        // reflection: 25% is 1 of 4 chapters and 50% is 1 of 2 marks.
        assertEquals("25%", ReflectionHelpers.getField(dashboard.findViewById(R.id.pieChart_lession_attempted), "text"));
        assertEquals("50%", ReflectionHelpers.getField(dashboard.findViewById(R.id.pieChart_unit_test), "text"));
    }

    @Test
    public void medalFollowsTheSubjectsBadgeScore() throws Exception {
        prefs().put("subjectName", "Matematika");
        Bundle subject = new Bundle();
        subject.putString("id", "ch-7-mat");
        // requests run in the order the screen makes them, so no late answer overwrites a newer one
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ActivityController<SubjectLandingActivity> controller = Robolectric.buildActivity(SubjectLandingActivity.class,
                new Intent().putExtra("bundle", subject)).setup();
        // The first stored progress record belongs to this subject; changing its bedgeScore
        // changes what the next reload returns.
        JsonElement progress = backend.store().list("progress").get(0);
        // Each row gives the score, the expected medal and the expected "points to next" text. The
        // rows imply thresholds of 3, 7 and 9. A score of 2.9 shows no medal and "1 poin lagi ke
        // Bronze". A score of 3 shows Bronze with 7 − 3 = 4 points to Silver, and 7 shows Silver
        // with 9 − 7 = 2 to Gold. A score of 9 shows Gold with an empty line.
        String[][] medals = {{"2.9", "", "1 poin lagi ke Bronze"}, {"3", "Bronze", "4 poin lagi ke Silver"},
                {"7", "Silver", "2 poin lagi ke Gold"}, {"9", "Gold", ""}};
        for (String[] medal : medals) {
            progress.getAsJsonObject().addProperty("bedgeScore", Double.parseDouble(medal[0]));
            // Pausing and resuming makes the screen request the progress again, so the new score
            // is read without rebuilding the activity.
            controller.pause().resume();
            awaitTexts(controller.get(), R.id.txt_badge_name, medal[1], R.id.txt_next_madel_point, medal[2]);
        }
        // At Gold there is no next medal, so the progress row is hidden.
        assertEquals(View.GONE, controller.get().findViewById(R.id.ll_progress).getVisibility());
        // back to bronze, the row gold hid and the label "no badge" replaced come back
        progress.getAsJsonObject().addProperty("bedgeScore", 3.0);
        controller.pause().resume();
        awaitTexts(controller.get(), R.id.txt_badge_name, "Bronze");
        // The scheduler handler is global to RxJava, so it is reset here; otherwise the trampoline
        // would stay in force for later tests.
        RxJavaPlugins.reset();
        assertEquals("Badge: ", text(controller.get(), R.id.txt_grade_label));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.ll_progress).getVisibility());
    }
}
