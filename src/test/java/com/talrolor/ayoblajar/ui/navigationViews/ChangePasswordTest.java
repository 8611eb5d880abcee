/*
 * Walks the forgot-password flow that starts on the login screen. requestOtp starts the OTP screen
 * from the login screen's button and has a code sent. validateOtp enters the code the store
 * recorded, setPassword fills and submits the password screen, and logsIn tries a fresh login.
 * Each helper starts from the intent the previous step started, so they run in that order. The
 * tests check the stored password after a change, a six-character password, a wrong code, and a
 * short or mismatched password being refused.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.user.UserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgot password, from the login screen's "Lupa Password". */
public class ChangePasswordTest extends AppTestCase {

    /**
     * Typed with a leading 0 on the OTP screen but bare on the login screen; the store is always
     * queried with this bare form.
     */
    private static final String MOBILE = "81234567890";

    /**
     * Sets the text straight on the view, with no key events, and works for any TextView such as
     * an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the OTP screen from the login screen and has a forgot-password code sent. */
    private ChangePasswordOtpActivity requestOtp() throws Exception {
        // The login screen's next started activity is the intent its forgot button fired, and it
        // is reused to build the OTP screen.
        UserActivity login = Robolectric.buildActivity(UserActivity.class).setup().get();
        login.findViewById(R.id.btn_forgot_password).performClick();
        ChangePasswordOtpActivity activity = Robolectric.buildActivity(ChangePasswordOtpActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        type(activity, R.id.edt_username, "0" + MOBILE);
        activity.findViewById(R.id.btn_get_otp).performClick();
        // The code is in the store only after the send request is answered, so the test waits for
        // the success toast before reading it.
        await(() -> "OTP berhasil dikirim".equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    /** Requests an OTP and enters the one sent, which opens the password screen. */
    private ChangePasswordOtpActivity validateOtp() throws Exception {
        ChangePasswordOtpActivity otp = requestOtp();
        // Uses the code the backend recorded for this number, so the test needs no fixed OTP.
        type(otp, R.id.edt_otp, backend.store().lastOtpSentTo(MOBILE));
        otp.findViewById(R.id.btn_validate_otp).performClick();
        // peek leaves the password screen's intent queued, so the caller can still take it with
        // getNextStartedActivity.
        await(() -> shadowOf(otp).peekNextStartedActivity() != null);
        return otp;
    }

    /**
     * Builds the password screen from the given intent, types both fields and submits. It does not
     * wait, so callers either await isFinishing or check the messages at once.
     */
    private ChangePasswordActivity setPassword(Intent intent, String password, String confirm) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        type(activity, R.id.edt_password, password);
        type(activity, R.id.edt_confirm_password, confirm);
        activity.findViewById(R.id.btn_change_password).performClick();
        return activity;
    }

    /** Logs in on a fresh login screen; true when it opens home. */
    private boolean logsIn(String password) throws Exception {
        UserActivity login = Robolectric.buildActivity(UserActivity.class).setup().get();
        type(login, R.id.edt_username, MOBILE);
        type(login, R.id.edt_password, password);
        // Clearing toasts first means a non-null toast text is new. The await then ends on
        // whichever comes first: a started screen or a toast.
        ShadowToast.reset();
        login.findViewById(R.id.btn_sign_in).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        // A failed login starts nothing and gives false; any started screen other than home also
        // gives false.
        return next != null && next.getComponent().getClassName().equals(HomePageActivity.class.getName());
    }

    @Test
    public void newPasswordLogsInAndOldOneNoLonger() throws Exception {
        ChangePasswordOtpActivity otp = validateOtp();
        // The OTP screen finishes itself once it starts the password screen.
        assertTrue(otp.isFinishing());

        ChangePasswordActivity change = setPassword(shadowOf(otp).getNextStartedActivity(), "baru12345", "baru12345");
        await(change::isFinishing);
        assertEquals("Password change Successfully.", ShadowToast.getTextOfLatestToast());
        // rahasia123 is the password the store holds before any change, as the last test asserts.
        // After the change only the new password opens home.
        assertFalse(logsIn("rahasia123"));
        assertTrue(logsIn("baru12345"));
    }

    @Test
    public void sixCharacterPasswordIsAccepted() throws Exception {
        ChangePasswordOtpActivity otp = validateOtp();

        ChangePasswordActivity change = setPassword(shadowOf(otp).getNextStartedActivity(), "baru12", "baru12");
        await(change::isFinishing);
        // Six characters are accepted and stored as typed, while the five-character case in the
        // next test is refused.
        assertEquals("baru12", backend.store().userByMobile(MOBILE).get("password").getAsString());
    }

    @Test
    public void wrongOtpShowsDialogAndShortOrMismatchedPasswordIsRefused() throws Exception {
        ChangePasswordOtpActivity otp = requestOtp();
        // Picks a code that cannot match: 1111 when the sent code is 0000, otherwise 0000.
        type(otp, R.id.edt_otp, "0000".equals(backend.store().lastOtpSentTo(MOBILE)) ? "1111" : "0000");
        otp.findViewById(R.id.btn_validate_otp).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("WRONG OTP", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(otp).getNextStartedActivity());

        // The password screen as the OTP screen starts it after a valid code.
        Bundle bundle = new Bundle();
        // The password screen reads mobile, transactionId and otp from the bundle extra. Here they
        // are filled by hand, so the screen is tested without a valid code.
        bundle.putString("mobile", MOBILE);
        bundle.putString("transactionId", "t");
        bundle.putString("otp", "1234");
        Intent intent = new Intent(otp, ChangePasswordActivity.class).putExtra("bundle", bundle);
        // Five characters show the inline validation message under the field rather than a toast.
        ChangePasswordActivity change = setPassword(intent, "abc12", "abc12");
        assertEquals(change.getString(R.string.validation_msg_valid_password),
                ((TextView) change.findViewById(R.id.txt_password_validation_msg)).getText().toString());
        // A mismatched confirmation shows a toast and the screen stays open. The stored password
        // is still the original.
        change = setPassword(intent, "baru12345", "baru12346");
        assertEquals(change.getString(R.string.validation_msg_empty_mismatch), ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        assertEquals("rahasia123", backend.store().userByMobile(MOBILE).get("password").getAsString());
    }
}
