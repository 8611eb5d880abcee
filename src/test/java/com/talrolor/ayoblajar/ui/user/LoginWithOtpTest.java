/*
 * Exercises OTP login from the login screen's link. requestOtp starts UserActivity, types the
 * number, opens the OTP form and asks for a code; login types a code and submits. The tests read
 * the issued code from the backend's store and check the session saved on success. They also check
 * refusals for an unknown number, a wrong code and a backend that has been stopped.
 */
package com.talrolor.ayoblajar.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Log in with the mobile number and an OTP, from the login screen's link. */
public class LoginWithOtpTest extends AppTestCase {

    private static final String MOBILE = "81234567890";

    /**
     * Set by requestOtp, which each test calls first.
     */
    private UserActivity activity;

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the OTP login with the number typed on the login screen and asks for a code. */
    private void requestOtp(String mobile) throws Exception {
        activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        type(R.id.edt_username, mobile);
        activity.findViewById(R.id.txt_login_with_otp).performClick();
        // The OTP form appears only after the link is clicked, so its get-code button is used only
        // once it exists.
        await(() -> activity.findViewById(R.id.btn_get_otp) != null);
        activity.findViewById(R.id.btn_get_otp).performClick();
    }

    private void login(String otp) {
        type(R.id.edt_sign_up_accesscode, otp);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void otpLoginSavesSessionAndOpensHome() throws Exception {
        requestOtp("0" + MOBILE);
        await(() -> "OTP berhasil dikirim".equals(ShadowToast.getTextOfLatestToast()));
        // The leading 0 typed on the login screen is dropped when the number is carried to the OTP
        // form.
        assertEquals(MOBILE, ((TextView) activity.findViewById(R.id.edt_sign_up_mobile)).getText().toString());
        login(backend.store().lastOtpSentTo(MOBILE));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomePageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(prefs().get("PREF_KEY_IS_LOGGED_IN", false));
        assertEquals("Budi Santoso", prefs().get("PREF_KEY_FULL_NAME", ""));
        // The token saved in preferences resolves to the user with this number.
        assertEquals(MOBILE, backend.store().userByToken(prefs().get("PREF_KEY_OAUTH_TOKEN", ""))
                .get("mobile").getAsString());
    }

    @Test
    public void unknownNumberAndWrongOtpAreRefused() throws Exception {
        requestOtp("89900001111");
        await(() -> "Pengguna tidak ada ..".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown number gets an error toast, and no code is recorded for it.
        assertNull(backend.store().lastOtpSentTo("89900001111"));

        type(R.id.edt_sign_up_mobile, MOBILE);
        activity.findViewById(R.id.btn_get_otp).performClick();
        await(() -> "OTP berhasil dikirim".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code that cannot be the issued one: 1111 if the issued code is 0000, otherwise
        // 0000.
        login("0000".equals(backend.store().lastOtpSentTo(MOBILE)) ? "1111" : "0000");
        await(() -> "Validasi Otp gagal".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prefs().get("PREF_KEY_IS_LOGGED_IN", false));

        // A request that fails shows its message and keeps the login screen.
        backend.stop();
        activity.findViewById(R.id.btn_get_otp).performClick();
        await(() -> "we cannot connect to server.Please contact admin.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
