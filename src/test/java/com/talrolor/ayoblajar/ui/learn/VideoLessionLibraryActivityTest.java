/*
 * Drives the chapter library screen through the LessonTestCase helpers against the backend's
 * store. One test counts the group rows, the topics in each group and the modules, then switches
 * chapter through the bottom sheet and counts again. The other test checks which topic taps reach
 * the player and which show the explore sheet instead. That depends on the grade in prefs and on
 * the signed-in user.
 */
package com.talrolor.ayoblajar.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.VideoPlaybackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VideoLessionLibraryActivityTest extends LessonTestCase {

    /**
     * Reads the adapter's item count rather than the laid-out children, so rows that are not yet
     * bound still count.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void listsAChaptersVideosRecordedLiveClassesAndModulesAndSwitchesChapter() throws Exception {
        backend.store().list("playbackEvents").remove(4); // Budi last watched Himpunan
        VideoLessionLibraryActivity library = openChapter("ch-7-mat", "pl-7-mat-1", "Bilangan Bulat");
        // Two group rows: 0 holds videos and 1 recorded live classes. This chapter has two videos,
        // one live class and one module.
        assertEquals(2, count(library.findViewById(R.id.rv_chapter)));
        assertEquals(2, count(topics(library, 0)));
        assertEquals(1, count(topics(library, 1)));
        assertEquals(1, count(library.findViewById(R.id.rv_module)));
        row(library.findViewById(R.id.rv_module), "Modul Bilangan Bulat");

        // executePendingTransactions commits the sheet at once, so getFragments().get(0) finds it
        // without idling the looper.
        library.findViewById(R.id.ll_select_chapter).performClick();
        library.getSupportFragmentManager().executePendingTransactions();
        ChapterSelectionBottomSheetDialogFragment sheet = (ChapterSelectionBottomSheetDialogFragment)
                library.getSupportFragmentManager().getFragments().get(0);
        // Row 1 of the sheet's chapter list is the second chapter. The library then reloads, so
        // the chapter name is awaited before counting again; that chapter has no recorded live
        // classes.
        clickRow(sheet.getView().findViewById(R.id.rv_chapters), 1, R.id.ll_main);
        awaitReply(library);
        awaitTexts(library, R.id.txt_chapter_name, "Himpunan");
        assertEquals(2, count(topics(library, 0)));
        assertEquals(0, count(topics(library, 1)));
        assertEquals(1, count(library.findViewById(R.id.rv_module)));
    }

    @Test
    public void paidLessonNeedsALiveSubscriptionOfItsGradeElseShowsTheExploreSheet() throws Exception {
        // Group 0, topic 1 plays for the default grade-7 user, and the player intent carries the
        // video address in MovieUrl.
        Intent player = play(openChapter("ch-7-mat", "pl-7-mat-1", "Bilangan Bulat"), 0, 1);
        assertEquals(VideoPlaybackActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("MovieUrl").endsWith("/media/7-mat-1-2.mp4"));

        // Budi's grade-10 package has expired
        prefs().put("grade", "grade-10");
        // With grade-10 in prefs the tap starts nothing, so play returns null and the explore
        // sheet shows instead.
        VideoLessionLibraryActivity physics = openChapter("ch-10-fis", "pl-10-fis-2", "Vektor");
        assertNull(play(physics, 0, 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Another user with grade 7 gets topic 0 but not topic 1. The sheet's explore button then
        // starts home with SUBSCRIBE set and FLAG_ACTIVITY_CLEAR_TOP as its only flag.
        signIn("85698765432");
        prefs().put("grade", "grade-7");
        VideoLessionLibraryActivity library = openChapter("ch-7-mat", "pl-7-mat-1", "Bilangan Bulat");
        assertTrue(play(library, 0, 0).getStringExtra("MovieUrl").endsWith("/media/7-mat-1-1.mp4"));
        assertNull(play(library, 0, 1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.buttonExplore).performClick();
        Intent home = shadowOf(library).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("SUBSCRIBE", false));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }
}
