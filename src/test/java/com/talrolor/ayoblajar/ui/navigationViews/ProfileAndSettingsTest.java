/*
 * Tests the profile, default-quality and parent-app screens. Each screen is opened by clicking a
 * home menu item and built from the intent home started. openFromMenu keeps that home in a field,
 * and the profile test later uses it to hand back the profile's result. After saving, the checks
 * read prefs and the backend store. They wait on visible changes such as the save button hiding or
 * a text changing, because the requests are answered later. The row helper lays a list out so view
 * holders exist before a row is clicked.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.citynew.Content;
import com.talrolor.ayoblajar.ui.gradeSelection.ProfileGradePopupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Profile, default video quality and parent-app code, from the home menu. */
public class ProfileAndSettingsTest extends AppTestCase {

    /**
     * Replaced on each openFromMenu call, so it is the home that opened the latest screen.
     */
    private HomePageActivity home;

    private <T extends Activity> T openFromMenu(int itemId, Class<T> screen) {
        // A new home is built on every call, so reopening the profile also goes through a fresh
        // home.
        home = Robolectric.buildActivity(HomePageActivity.class, new Intent(app, HomePageActivity.class)).setup().get();
        shadowOf(home).clickMenuItem(itemId);
        return Robolectric.buildActivity(screen, next(home, screen)).setup().get();
    }

    /** Lays the list out and returns the view of one row. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Measuring and laying out in a 1080 by 1920 box binds the rows of these short lists.
        // Without it findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private MyProfileActivity openProfile() throws Exception {
        MyProfileActivity profile = openFromMenu(R.id.menu_profile, MyProfileActivity.class);
        // The mobile field fills only once the profile request is answered, so a non-empty field
        // marks the screen as loaded.
        await(() -> text(profile, R.id.edt_mobile_number).length() > 0);
        return profile;
    }

    @Test
    public void editedProfileIsSavedAndShownAfterReopening() throws Exception {
        // Before editing, this user's stored first name is shown and the city spinner holds
        // Jakarta.
        signIn("81234567890", "rahasia123");
        MyProfileActivity profile = openProfile();
        assertEquals("Budi", text(profile, R.id.edt_first_name));
        Spinner city = profile.findViewById(R.id.spr_city);
        assertEquals("Jakarta", ((Content) city.getSelectedItem()).getName());

        // edit_name makes the fields editable and shows the save button, which hides again only
        // after a successful save.
        profile.findViewById(R.id.edit_name).performClick();
        ((TextView) profile.findViewById(R.id.edt_first_name)).setText("Bagus");
        ((TextView) profile.findViewById(R.id.edt_email)).setText("bagus@example.com");
        // Index 2 of the city list is Surabaya, as the store check below shows. Idling runs the
        // spinner's selection callback before the save reads it.
        city.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.txt_female).performClick();
        profile.findViewById(R.id.btn_name_save).performClick();
        await(() -> profile.findViewById(R.id.btn_name_save).getVisibility() == View.GONE);

        // The full name in prefs joins the new first name with the stored last name.
        assertEquals("Bagus Santoso", prefs().get("PREF_KEY_FULL_NAME", ""));
        assertEquals("bagus@example.com", prefs().get("PREF_KEY_USER_EMAIL", ""));
        JsonObject user = backend.store().userByMobile("81234567890");
        assertEquals("female", user.get("gender").getAsString());
        assertEquals("Surabaya", user.getAsJsonObject("city").get("name").getAsString());
        profile.findViewById(R.id.img_back).performClick();
        // Robolectric does not pass the profile's result to home by itself, so the test delivers
        // it. Home then refreshes the name in its header.
        shadowOf(home).receiveResult(profile.getIntent(), shadowOf(profile).getResultCode(), null);
        await(() -> "Bagus Santoso".equals(text(home, R.id.txt_username)));
        // Reopening through a new home shows the values come back from the store, not from the
        // edited screen.
        MyProfileActivity reopened = openProfile();
        assertEquals("Bagus", text(reopened, R.id.edt_first_name));
        assertEquals("Surabaya", ((Content) ((Spinner) reopened.findViewById(R.id.spr_city)).getSelectedItem()).getName());
    }

    @Test
    public void savingOnlyTheNameKeepsTheStoredGender() throws Exception {
        // Only the first name is edited. This user's stored gender, female, must survive the save.
        signIn("85698765432", "belajar456");
        MyProfileActivity profile = openProfile();
        profile.findViewById(R.id.edit_name).performClick();
        ((TextView) profile.findViewById(R.id.edt_first_name)).setText("Sari");
        profile.findViewById(R.id.btn_name_save).performClick();
        await(() -> profile.findViewById(R.id.btn_name_save).getVisibility() == View.GONE);

        JsonObject user = backend.store().userByMobile("85698765432");
        assertEquals("Sari", user.get("firstName").getAsString());
        assertEquals("female", user.get("gender").getAsString());
    }

    @Test
    public void invalidEmailIsNotSent() throws Exception {
        signIn("81234567890", "rahasia123");
        MyProfileActivity profile = openProfile();
        profile.findViewById(R.id.edit_name).performClick();
        ((TextView) profile.findViewById(R.id.edt_first_name)).setText("Bagus");
        ((TextView) profile.findViewById(R.id.edt_email)).setText("bukan-email");
        // An invalid email stops the save before any request. The toast shows, the save button
        // stays visible and the stored first name is unchanged.
        profile.findViewById(R.id.btn_name_save).performClick();

        assertEquals(profile.getString(R.string.validation_msg_valid_email), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.btn_name_save).getVisibility());
        assertEquals("Budi", backend.store().userByMobile("81234567890").get("firstName").getAsString());
    }

    @Test
    public void wishlistGradeIsChangedThroughThePopup() throws Exception {
        // The grade is put in prefs before sign-in, and the profile shows it as Kelas 8.
        prefs().put("grade", "grade-8");
        signIn("85698765432", "belajar456");
        MyProfileActivity profile = openProfile();
        await(() -> "Kelas 8".equals(text(profile, R.id.btn_select_grade)));

        profile.findViewById(R.id.edit_grade).performClick();
        profile.findViewById(R.id.btn_select_grade).performClick();
        // The grade button starts the popup for a result. Its intent is kept so receiveResult
        // matches that request.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        ProfileGradePopupActivity popup = Robolectric.buildActivity(ProfileGradePopupActivity.class, pick).setup().get();
        RecyclerView grades = popup.findViewById(R.id.rv_grade);
        await(() -> grades.getAdapter().getItemCount() == 3);
        // Row 2 of the three grades is Kelas 10. Tapping its label sets result code 1, which the
        // test then hands back to the profile.
        row(popup, R.id.rv_grade, 2).findViewById(R.id.txt_subscription_label).performClick();
        assertEquals(1, shadowOf(popup).getResultCode());
        shadowOf(profile).receiveResult(pick, 1, shadowOf(popup).getResultIntent());
        assertEquals("Kelas 10", text(profile, R.id.btn_select_grade));

        profile.findViewById(R.id.btn_grade_save).performClick();
        await(() -> profile.findViewById(R.id.btn_grade_save).getVisibility() == View.GONE);
        // The saved wishlist's contents hold only the chosen grade. The grade in prefs stays
        // grade-8, so the wishlist is kept apart from the active grade.
        JsonObject wishlist = backend.store().list("wishlists").get(0).getAsJsonObject();
        assertEquals("[{\"id\":\"grade-10\",\"name\":\"Kelas 10\"}]", wishlist.get("contents").toString());
        assertEquals("grade-8", prefs().get("grade", ""));
    }

    @Test
    public void chosenQualityIsSavedWithItsBitrate() throws Exception {
        signIn("81234567890", "rahasia123");
        DefaultQualityActivity quality = openFromMenu(R.id.menu_video_quality, DefaultQualityActivity.class);
        // For this user the screen opens with 428000 stored as the bitrate and the second row
        // checked.
        await(() -> "428000".equals(prefs().get("PREF_KEY_DEF_BITRATE", ""))
                && ((CompoundButton) row(quality, R.id.rv_quality, 1).findViewById(R.id.radioButton)).isChecked());

        // Choosing row 0 saves 328000 and width 240 in prefs at once. The backend setting changes
        // only after its request is answered, hence the await.
        row(quality, R.id.rv_quality, 0).findViewById(R.id.radioButton).performClick();
        assertEquals("328000", prefs().get("PREF_KEY_DEF_BITRATE", ""));
        assertEquals("240", prefs().get("PREF_KEY_DEF_BITRATE_WIDTH", ""));
        JsonObject setting = backend.store().list("settings").get(0).getAsJsonObject();
        await(() -> "240".equals(setting.getAsJsonObject("settings").get("bitrate").getAsString()));
    }

    @Test
    public void autoClearsTheBitratePreference() throws Exception {
        signIn("85698765432", "belajar456");
        // Both bitrate prefs are filled first so the test can see Auto clear them.
        prefs().put("PREF_KEY_DEF_BITRATE", "628000");
        prefs().put("PREF_KEY_DEF_BITRATE_WIDTH", "576");
        DefaultQualityActivity quality = openFromMenu(R.id.menu_video_quality, DefaultQualityActivity.class);

        // Row 3 is Auto. It empties both prefs, and because only one settings entry existed, a
        // second one is added for this user holding Auto.
        row(quality, R.id.rv_quality, 3).findViewById(R.id.radioButton).performClick();
        assertEquals("", prefs().get("PREF_KEY_DEF_BITRATE", "x"));
        assertEquals("", prefs().get("PREF_KEY_DEF_BITRATE_WIDTH", "x"));
        await(() -> backend.store().list("settings").size() == 2);
        JsonObject created = backend.store().list("settings").get(1).getAsJsonObject();
        assertEquals("64a1f0c2e4b0a1b2c3d4e602", created.get("userId").getAsString());
        assertEquals("Auto", created.getAsJsonObject("settings").get("bitrate").getAsString());
    }

    @Test
    public void resetShowsAFreshAccessCodeEachTime() throws Exception {
        signIn("81234567890", "rahasia123");
        ParentAppActivity parent = openFromMenu(R.id.menu_parent_app, ParentAppActivity.class);
        // The shown code before any reset. Each reset must change the shown code and match the
        // store's accessCode.
        String before = text(parent, R.id.txt_parent_code);

        parent.findViewById(R.id.btn_reset).performClick();
        await(() -> !text(parent, R.id.txt_parent_code).equals(before));
        String first = text(parent, R.id.txt_parent_code);
        assertEquals(accessCode(), first);
        parent.findViewById(R.id.btn_reset).performClick();
        await(() -> !text(parent, R.id.txt_parent_code).equals(first));
        assertEquals(accessCode(), text(parent, R.id.txt_parent_code));
    }

    /**
     * The access code the store holds for the first test user, read fresh on each call.
     */
    private String accessCode() {
        return backend.store().userByMobile("81234567890").get("accessCode").getAsString();
    }
}
