/*
 * Walks a registered user who has no grade yet through grade selection to home. Preferences are
 * seeded as registration leaves them, so UserActivity forwards straight to RegisterGradeActivity.
 * The test checks the toast shown when nothing is picked, picks the second of three grades, then
 * checks the login preferences and the wishlist stored for the user.
 */
package com.talrolor.ayoblajar.ui.gradeSelection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.user.UserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A registered user without a grade picks one, then lands logged in on home. */
public class RegisterGradeTest extends AppTestCase {

    @Test
    public void pickedGradeIsStoredAsWishlistAndHomeOpensLoggedIn() throws Exception {
        // What the registration saved for the seeded user Siti.
        prefs().put("PREF_KEY_ID", "64a1f0c2e4b0a1b2c3d4e5f2");
        prefs().put("PREF_KEY_USER_MOBILE", "85698765432");
        prefs().put("PREF_KEY_USER_PASSWORD", "belajar456");
        // Built without an intent; the seeded preferences alone make it start grade selection.
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        Intent started = shadowOf(user).getNextStartedActivity();
        assertEquals(RegisterGradeActivity.class.getName(), started.getComponent().getClassName());

        RegisterGradeActivity activity = Robolectric.buildActivity(RegisterGradeActivity.class, started).setup().get();
        activity.findViewById(R.id.btn_next_to_explore).performClick();
        // Tapping next with no grade picked shows this toast and starts nothing.
        assertEquals("Pilih Kelas Anda.", ShadowToast.getTextOfLatestToast());

        RecyclerView grades = activity.findViewById(R.id.rv_grade);
        await(() -> grades.getAdapter().getItemCount() == 3);
        // Measuring and laying out at a fixed 1080×1920 makes the list bind its rows; without
        // layout, findViewHolderForAdapterPosition would return null.
        grades.measure(0, 0);
        grades.layout(0, 0, 1080, 1920);
        TextView second = grades.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_subscription_label);
        assertEquals("Kelas 8", second.getText().toString());
        // Clicking the label selects that grade before next is tapped again.
        second.performClick();
        activity.findViewById(R.id.btn_next_to_explore).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomePageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs().get("PREF_KEY_IS_GRADE_SELECTED", false));
        // Finishing grade selection marks the grade as chosen and the user as logged in, and fills
        // the full name from the backend.
        assertTrue(prefs().get("PREF_KEY_IS_LOGGED_IN", false));
        assertEquals("Siti Rahayu", prefs().get("PREF_KEY_FULL_NAME", ""));
        // The stored password is cleared once the user is logged in.
        assertEquals("", prefs().get("PREF_KEY_USER_PASSWORD", ""));
        JsonObject wishlist = backend.store().list("wishlists").get(0).getAsJsonObject();
        // The wishlist is keyed by the mobile number, not by the id preference.
        assertEquals("85698765432", wishlist.get("userId").getAsString());
        // Contents hold only the picked grade, as an array with its id and name.
        assertEquals("[{\"id\":\"grade-8\",\"name\":\"Kelas 8\"}]", wishlist.get("contents").toString());
    }
}
