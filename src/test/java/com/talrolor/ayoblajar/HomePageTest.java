/*
 * Checks HomePageActivity's bottom navigation and two menu items. Each test builds the activity
 * through Robolectric and reads its package-visible bottomNavigation field. The menu tests first
 * seed preferences, then click an item and inspect the next started intent. Through AppTestCase,
 * each test gets a fresh backend.
 */
package com.talrolor.ayoblajar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talrolor.ayoblajar.ui.navigationViews.ChangePasswordOtpActivity;
import com.talrolor.ayoblajar.ui.tutor.TutorFragment;
import com.talrolor.ayoblajar.ui.user.UserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Each test method starts from a new backend, created before it runs and stopped after.
 */
public class HomePageTest extends AppTestCase {

    private HomePageActivity start(Intent intent) {
        return Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
    }

    @Test
    public void opensOnHomeTabAndOnSubscribeTabFromTheExploreSheet() {
        // A plain intent selects the home tab.
        assertEquals(R.id.navigation_home, start(new Intent(app, HomePageActivity.class)).bottomNavigation.getSelectedItemId());

        // The SUBSCRIBE extra set to true, sent with CLEAR_TOP, selects the subscribe tab.
        Intent explore = new Intent(app, HomePageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("SUBSCRIBE", true);
        assertEquals(R.id.navigation_subscribe, start(explore).bottomNavigation.getSelectedItemId());
    }

    @Test
    public void recreatedScreenKeepsTheSelectedTab() {
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class, new Intent(app, HomePageActivity.class)).setup();
        controller.get().bottomNavigation.setSelectedItemId(R.id.navigation_tutor);
        // recreate destroys the activity and builds a new one from its saved state.
        HomePageActivity home = controller.recreate().get();

        assertEquals(R.id.navigation_tutor, home.bottomNavigation.getSelectedItemId());
        // Checks both the selected tab and the fragment in the container, so the tab highlight and
        // the shown content agree after recreation.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TutorFragment);
    }

    @Test
    public void menuChangesPasswordOfTheSignedInUser() {
        // A stored mobile number stands for a signed-in user before the menu is used.
        prefs().put("PREF_KEY_USER_MOBILE", "81234567890");
        HomePageActivity home = start(new Intent(app, HomePageActivity.class));
        shadowOf(home).clickMenuItem(R.id.menu_change_password);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChangePasswordOtpActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordOtpActivity change = Robolectric.buildActivity(ChangePasswordOtpActivity.class, next).setup().get();
        // The test expects the username field to be hidden when the screen is opened from the
        // menu.
        assertEquals(View.GONE, change.findViewById(R.id.edt_username).getVisibility());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        prefs().put("PREF_KEY_IS_LOGGED_IN", true);
        prefs().put("PREF_KEY_USER_MOBILE", "81234567890");
        // These preferences are seeded so the test can see that logout clears them.
        prefs().put("grade", "grade-7");
        HomePageActivity home = start(new Intent(app, HomePageActivity.class));
        shadowOf(home).clickMenuItem(R.id.menu_logout);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
        // The login screen must open on its login fragment.
        assertEquals("FRAGMENT_LOGIN", next.getStringExtra("FRAGMENT_NAME"));
        assertTrue(home.isFinishing());
        assertEquals(false, prefs().get("PREF_KEY_IS_LOGGED_IN", false));
        // The stored grade no longer reads as "grade-7" but as the default passed to get.
        assertEquals("", prefs().get("grade", ""));
    }
}
