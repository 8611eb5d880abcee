/*
 * Checks the badges screen for a stored user id and grade 7. It waits for the medal list to fill,
 * then lays the list out so row views exist. It reads the medal names of the first two rows and
 * taps the info text, which starts the rules screen.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BadgesTest extends AppTestCase {

    @Test
    public void showsAMedalPerSubjectWithChaptersAndOpensTheirRules() throws Exception {
        // The screen reads the user id and grade from prefs while it sets up, so both are put
        // before buildActivity.
        prefs().put("PREF_KEY_MONGO_ID", "64a1f0c2e4b0a1b2c3d4e5f1");
        prefs().put("grade", "grade-7");
        BadgesPageActivity badges = Robolectric.buildActivity(BadgesPageActivity.class).setup().get();
        RecyclerView medals = badges.findViewById(R.id.rv_medal_item);
        await(() -> medals.getAdapter().getItemCount() > 0);

        // Bimbingan Konseling has no chapters yet; Matematika's score 4.5 is Bronze, IPA's 1.5 none
        assertEquals(3, medals.getAdapter().getItemCount());
        // Measuring and laying out in a 1000 by 1000 box creates the child views. Without it
        // getChildAt(0) and getChildAt(1) return no rows to read.
        medals.measure(0, 0);
        medals.layout(0, 0, 1000, 1000);
        TextView firstMedal = medals.getChildAt(0).findViewById(R.id.txt_medal_name);
        TextView secondMedal = medals.getChildAt(1).findViewById(R.id.txt_medal_name);
        assertEquals("Bronze", firstMedal.getText().toString());
        assertEquals("Belum ada badge", secondMedal.getText().toString());

        badges.findViewById(R.id.txt_info).performClick();
        assertEquals(BadgesInfoActivity.class.getName(), shadowOf(badges).getNextStartedActivity().getComponent().getClassName());
    }
}
