package com.talrolor.ayoblajar.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.subjectlanding.SubjectLandingActivity;
import com.talrolor.ayoblajar.ui.test.ExamTestCase;

import java.util.function.Supplier;

/**
 * Tests of the lesson screens: Budi, given the grade-7 package, is signed in with grade 7.
 */
public abstract class LessonTestCase extends ExamTestCase {

    /** Opens a subject's dashboard as its home tile does: the tile's name in the prefs, the rest in the bundle. */
    protected SubjectLandingActivity openDashboard(String subjectId, String shortDescription, String bedgeScore) {
        prefs().put("subjectName", shortDescription);
        Bundle bundle = new Bundle();
        bundle.putString("id", subjectId);
        bundle.putString("type", "SUBJECT");
        bundle.putString("bedgeScore", bedgeScore);
        return start(SubjectLandingActivity.class, new Intent().putExtra("bundle", bundle));
    }

    /** Opens a chapter of a subject with the bundle its dashboard tile passes. */
    protected VideoLessionLibraryActivity openChapter(String subjectId, String chapterId, String chapterName) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("id", subjectId);
        bundle.putString("name", "Matematika");
        bundle.putString("type", "SUBJECT");
        bundle.putString("channelName", chapterName);
        bundle.putString("chapterId", chapterId);
        VideoLessionLibraryActivity library = start(VideoLessionLibraryActivity.class, new Intent().putExtra("bundle", bundle));
        awaitReply(library);
        return library;
    }

    /** The topics of a group row of a screen's rv_chapter (in the library 0 is videos, 1 recorded live classes). */
    protected static RecyclerView topics(Activity screen, int group) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView groups = screen.findViewById(R.id.rv_chapter);
        return groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.rv_topic);
    }

    /** Taps a topic and returns the screen the answer of the player service starts, if any. */
    protected static Intent play(Activity screen, int group, int topic) throws InterruptedException {
        clickRow(topics(screen, group), topic, R.id.img_topic);
        awaitReply(screen);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Waits until the views show the texts; their requests are answered in any order. */
    protected static void awaitTexts(Activity screen, Object... idsAndTexts) throws InterruptedException {
        StringBuilder expected = new StringBuilder();
        for (int i = 1; i < idsAndTexts.length; i += 2) {
            expected.append(idsAndTexts[i]).append(" | ");
        }
        Supplier<String> shown = () -> {
            StringBuilder texts = new StringBuilder();
            for (int i = 0; i < idsAndTexts.length; i += 2) {
                texts.append(((TextView) screen.findViewById((Integer) idsAndTexts[i])).getText().toString().trim()).append(" | ");
            }
            return texts.toString();
        };
        try {
            await(() -> expected.toString().equals(shown.get()));
        } catch (AssertionError timeout) {
            assertEquals(expected.toString(), shown.get());
        }
    }
}
