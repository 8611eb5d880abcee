/*
 * Covers joining a live class from grade 7's live list, playing its stream, and the room's viewer
 * count and chat. tapLive opens the list, clicks a class and keeps the list activity in a field,
 * so dialogs and intents started from it can be checked later. The intent it returns starts the
 * playback screen, in one test for two signed-in users at once. Viewer counts are polled by moving
 * the main looper on in 10 s steps, and chat is checked both on screen and in the backend store.
 */
package com.talrolor.ayoblajar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll.LiveClassViewAllActivity;
import com.talrolor.ayoblajar.ui.test.ExamTestCase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Live classes and their chat; Budi holds the grade-7 package, Siti none. */
public class LiveClassPlaybackActivityTest extends ExamTestCase {

    /**
     * Set by each tapLive call and read afterwards by the paid-class test to find the intent its
     * explore button starts.
     */
    private LiveClassViewAllActivity list;

    /** Taps a live class in grade 7's live list; returns the player it starts, or null. */
    private Intent tapLive(String title) throws InterruptedException {
        list = start(LiveClassViewAllActivity.class, new Intent().putExtra("courseId", "grade-7"));
        RecyclerView subjects = list.findViewById(R.id.rv_live_classroom);
        await(() -> subjects.getAdapter().getItemCount() > 0);
        // The class row is found in the outer list; that row holds a nested list under the same
        // id, and the row with the title inside it is the one clicked.
        row(row(subjects, title).findViewById(R.id.rv_live_classroom), title).performClick();
        awaitReply(list);
        // Returns null when the tap started no activity, as happens for a paid class without the
        // package.
        return shadowOf(list).getNextStartedActivity();
    }

    /** Waits until the viewer count, asked for every 10 s, shows count. */
    private static void awaitViewers(LiveClassPlaybackActivity live, int count) throws InterruptedException {
        await(() -> {
            // Each poll moves the looper clock on by the 10 s request interval, so each round lets
            // one more viewer-count request run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // The count view shows the number after a leading space, e.g. " 1" for one viewer.
            return text(live, R.id.txt_total_view).equals(" " + count);
        });
    }

    /** The sender name shown on the chat row of the message. */
    private static String sender(LiveClassPlaybackActivity live, String message) {
        return ((TextView) row(live.findViewById(R.id.rv_chats), message).findViewById(R.id.txt_receiver_name)).getText().toString();
    }

    @Test
    public void joiningALiveClassPlaysItsStreamShowsTheViewersAndTheChatHistory() throws Exception {
        Intent join = tapLive("Operasi Bilangan Bulat");
        // Room id, start time and media URL are joined with spaces, so one assertion covers all
        // three extras; the URL points at a loopback test server.
        assertEquals("live-7-1 16:00 http://127.0.0.1:18089/media/live-7-1.mp4", join.getStringExtra("roomId") + " "
                + join.getStringExtra("liveClassroomTime") + " " + join.getStringExtra("MovieUrl"));

        LiveClassPlaybackActivity live = start(LiveClassPlaybackActivity.class, join);
        assertEquals("Operasi Bilangan Bulat", text(live, R.id.txt_toolbar_title));
        Player exo = ((PlayerView) live.findViewById(R.id.player_view)).getPlayer();
        // Moving the looper 10 ms per poll lets the player's main-thread messages run until it
        // reports STATE_READY.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return exo.getPlaybackState() == Player.STATE_READY;
        });
        awaitViewers(live, 1);
        // Before anyone sends, the room's history holds one message.
        await(() -> rows(live, R.id.rv_chats) == 1);
        assertEquals("Bu Rina", sender(live, "Selamat sore! Siapkan buku catatan, ya."));
    }

    @Test
    public void aMessageSentFromTheChatSheetReachesTheRoomAndStaysInItsHistory() throws Exception {
        Intent join = tapLive("Operasi Bilangan Bulat");
        // An ActivityController is kept here, so this first user's screen can later be paused,
        // stopped and destroyed to leave the room.
        ActivityController<LiveClassPlaybackActivity> budiInRoom = Robolectric.buildActivity(LiveClassPlaybackActivity.class, join).setup();
        LiveClassPlaybackActivity budi = budiInRoom.get();
        await(() -> rows(budi, R.id.rv_chats) == 1);

        budi.findViewById(R.id.btn_chat).performClick();
        // Idling runs the pending fragment transaction, so the chat sheet exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = sheet(budi, ChatBottomSheetDialogFragment.class).getView();
        ((TextView) sheet.findViewById(R.id.edt_message)).setText("Bu, saya hadir");
        sheet.findViewById(R.id.img_send_message).performClick();
        await(() -> rows(budi, R.id.rv_chats) == 2);
        View own = row(budi.findViewById(R.id.rv_chats), "Bu, saya hadir");
        // On the sender's own screen the row shows the sender layout; the later user sees the same
        // message as another's row with the sender's name.
        assertEquals(View.VISIBLE, own.findViewById(R.id.ll_sender).getVisibility());
        assertTrue(((TextView) own.findViewById(R.id.txt_time)).getText().length() > 0);

        JsonArray history = backend.store().list("chatMessages");
        // The newest stored message is the last element of the list, which is the one just sent.
        JsonObject kept = history.get(history.size() - 1).getAsJsonObject();
        // The stored sender id is the signed-in user's mobile number, not the user id.
        assertEquals("live-7-1 81234567890 Budi Santoso", kept.get("roomId").getAsString() + " "
                + kept.get("senderId").getAsString() + " " + kept.get("senderName").getAsString());

        // Siti joins later: the room's history shows Budi's message as another's; Budi then leaves
        signIn("85698765432");
        LiveClassPlaybackActivity siti = start(LiveClassPlaybackActivity.class, join);
        await(() -> rows(siti, R.id.rv_chats) == 2);
        assertEquals("Budi Santoso", sender(siti, "Bu, saya hadir"));
        // With both screens in the room the count reaches 2; destroying the first screen must
        // bring the second one's count back to 1.
        awaitViewers(budi, 2);
        budiInRoom.pause().stop().destroy();
        awaitViewers(siti, 1);
    }

    @Test
    public void aPaidLiveClassWithoutTheGradesPackageOpensTheExploreSheetAFreeOnePlays() throws Exception {
        signIn("85698765432");
        // Without the grade's package, the tap starts no player and shows a dialog with an explore
        // button instead.
        assertNull(tapLive("Operasi Bilangan Bulat"));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonExplore).performClick();
        // The explore button opens home with SUBSCRIBE set, the same extra the purchase test uses
        // to open the subscribe tab.
        assertTrue(next(list, HomePageActivity.class).getBooleanExtra("SUBSCRIBE", false));

        // The free class is set to LIVE in the backend first, so tapping it joins its room.
        backend.setLiveStatus("live-7-3", "LIVE");
        assertEquals("live-7-3", tapLive("Klasifikasi Makhluk Hidup").getStringExtra("roomId"));
    }
}
