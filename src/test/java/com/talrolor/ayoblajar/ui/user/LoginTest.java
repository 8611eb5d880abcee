/*
 * Covers the login screen of UserActivity. A start without a saved session shows the form, and one
 * with a session goes straight home. A good login stores the session in preferences, including a
 * token the backend knows. A wrong password shows the server's error toast, and an empty password
 * is refused locally before any request.
 */
package com.talrolor.ayoblajar.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.user.login.LoginFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {

    private UserActivity start() {
        return Robolectric.buildActivity(UserActivity.class).setup().get();
    }

    /**
     * Fills mobile and password and presses sign in; callers that expect a server reply await its
     * outcome afterwards.
     */
    private void signIn(UserActivity activity, String mobile, String password) {
        ((EditText) activity.findViewById(R.id.edt_username)).setText(mobile);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_sign_in).performClick();
    }

    @Test
    public void startWithoutSessionShowsLoginForm() {
        UserActivity activity = start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentContainer) instanceof LoginFragment);
        assertTrue(activity.findViewById(R.id.btn_sign_in).isShown());
    }

    @Test
    public void startWithSessionOpensHome() {
        // These two preference keys are enough for the activity to skip the form, open home and
        // finish.
        prefs().put("PREF_KEY_IS_LOGGED_IN", true);
        prefs().put("PREF_KEY_USER_MOBILE", "81234567890");
        UserActivity activity = start();
        assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginWithGoodCredentialsSavesSessionAndOpensHome() throws Exception {
        UserActivity activity = start();
        // The number is typed with a leading 0 but saved without it, as the assertions below show.
        signIn(activity, "081234567890", "rahasia123");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs().get("PREF_KEY_IS_LOGGED_IN", false));
        assertEquals("81234567890", prefs().get("PREF_KEY_USER_MOBILE", ""));
        assertEquals("Budi Santoso", prefs().get("PREF_KEY_FULL_NAME", ""));
        // The OAuth token saved in preferences must resolve to a user in the backend's store.
        assertNotNull(backend.store().userByToken(prefs().get("PREF_KEY_OAUTH_TOKEN", "")));
    }

    @Test
    public void loginWithWrongPasswordShowsErrorAndStays() throws Exception {
        UserActivity activity = start();
        signIn(activity, "81234567890", "salah");
        String error = "Incorrect Password/OTP OR User is not Registered/Active.";
        await(() -> error.equals(ShadowToast.getTextOfLatestToast()));

        // After a refusal, no screen is started, the activity stays open and no session is
        // recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(prefs().get("PREF_KEY_IS_LOGGED_IN", false));
    }

    @Test
    public void loginWithEmptyPasswordIsRefusedBeforeSending() {
        UserActivity activity = start();
        signIn(activity, "81234567890", "");

        // The message comes from a string resource, and no screen follows.
        assertEquals(activity.getString(R.string.validation_msg_empty_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
