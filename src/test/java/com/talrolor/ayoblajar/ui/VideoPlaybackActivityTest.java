/*
 * Plays a chapter's lesson video, switches to another topic of the same chapter, and checks the
 * playback events the backend stores. watch starts the player, waits until it is ready, then
 * advances the test clock until the playback position has moved by the given seconds. lastEvent
 * reads the newest stored event. The test follows positions: the second topic resumes from its
 * saved 95 s, and a pause and resume in between must not lose the position sent on leaving.
 */
package com.talrolor.ayoblajar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.learn.LessonTestCase;

import java.time.Duration;

import org.junit.Test;

public class VideoPlaybackActivityTest extends LessonTestCase {

    /**
     * Starts the player and lets it play for some seconds of the test clock, which the player's
     * own thread follows; the media is a placeholder whose track no decoder here plays.
     */
    private static VideoPlaybackActivity watch(Intent intent, int seconds) throws InterruptedException {
        VideoPlaybackActivity player = start(VideoPlaybackActivity.class, intent);
        Player exo = ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return exo.getPlaybackState() == Player.STATE_READY;
        });
        // The target is in milliseconds, e.g. a start at 95000 ms with 20 s gives 115000; the long
        // literal keeps the product from overflowing an int.
        long until = exo.getCurrentPosition() + seconds * 1000L;
        // The looper clock is moved on by the whole span first, and only then is the position
        // polled, so the player's own thread can catch up with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        await(() -> exo.getCurrentPosition() >= until);
        return player;
    }

    private JsonObject lastEvent() {
        JsonArray events = backend.store().list("playbackEvents");
        // Takes the last element as the newest event; with no events stored the index is -1 and
        // get throws.
        return events.get(events.size() - 1).getAsJsonObject();
    }

    @Test
    public void playsALessonAndItsChaptersOtherTopicAndSendsTheExitPositions() throws Exception {
        Intent first = play(openChapter("ch-7-mat", "pl-7-mat-1", "Bilangan Bulat"), 0, 1);
        // With 0 seconds, watch only waits for the player to be ready and then returns.
        VideoPlaybackActivity player = watch(first, 0);
        awaitTexts(player, R.id.txt_chapter_title, "Penjumlahan dan Pengurangan", R.id.txt_description, "Menjumlah dan mengurangkan bilangan bulat.");

        // the other topics of the chapter: Budi left "Mengenal Bilangan Bulat" at 95 s
        Intent next = play(player, 0, 0);
        // Choosing another topic finishes the current player, and the event it stores names the
        // topic being left.
        await(player::isFinishing);
        assertEquals("vi-7-mat-1-2", lastEvent().get("videoItemId").getAsString());
        // The saved position of the chosen topic, 95 s, is handed over as the start position.
        assertEquals(95, next.getLongExtra("currentAccessPosition", 0));

        // 20 s of play from 95 s leaves the position at 115 s, the value checked on exit.
        VideoPlaybackActivity resumed = watch(next, 20);
        // leaving the app for a moment rebuilds the player, which goes on from 115 s
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(resumed);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(resumed);
        resumed.onBackPressed();
        await(resumed::isFinishing);
        JsonObject exit = lastEvent();
        assertEquals("EXIT vi-7-mat-1-1 pl-7-mat-1 ch-7-mat 64a1f0c2e4b0a1b2c3d4e5f1", exit.get("eventCode").getAsString() + " "
                + exit.get("videoItemId").getAsString() + " " + exit.get("playlistId").getAsString() + " "
                + exit.get("channelId").getAsString() + " " + exit.get("userId").getAsString());
        // The start position is where playback resumed; the current and new positions are both 95
        // + 20 = 115 s.
        assertEquals(95.0, exit.get("startPosition").getAsDouble(), 0);
        assertEquals(115.0, exit.get("currentPosition").getAsDouble(), 0);
        assertEquals(115.0, exit.get("newPosition").getAsDouble(), 0);
    }
}
