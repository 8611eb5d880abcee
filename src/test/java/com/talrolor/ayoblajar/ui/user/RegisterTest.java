/*
 * Walks the sign-up flow inside UserActivity's content container, from the number form through the
 * OTP screen to the details form, against the backend's store. sendNumber and reachDetails bring a
 * fresh activity to a given step, and fillDetails submits the form. The tests check the stored
 * user and preferences, and the grade screen's login with the saved password. They also check the
 * password length and match rules, an already registered number, an empty number and a wrong code.
 */
package com.talrolor.ayoblajar.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.gradeSelection.RegisterGradeActivity;
import com.talrolor.ayoblajar.ui.navigationViews.RegisterSuccessActivity;
import com.talrolor.ayoblajar.ui.user.login.LoginFragment;
import com.talrolor.ayoblajar.ui.user.otpVerification.OtpFragment;
import com.talrolor.ayoblajar.ui.user.register.RegisterDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Register with OTP, from the login screen's "Daftar". */
public class RegisterTest extends AppTestCase {

    private static final String NEW_MOBILE = "87712345678";

    private UserActivity activity;

    /**
     * The fragment now in the container, which is how the tests tell which step of the flow is
     * showing.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the sign-up form and sends the number; returns when the next screen shows. */
    private void sendNumber(String mobile, Class<? extends Fragment> next) throws Exception {
        activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        activity.findViewById(R.id.txtSignUp).performClick();
        await(() -> activity.findViewById(R.id.btn_register_otp) != null);
        type(R.id.edt_sign_up_mobile, mobile);
        activity.findViewById(R.id.btn_register_otp).performClick();
        // Waits on the fragment type rather than a view, because the same send leads to the OTP
        // screen for a new number and to the login form for a registered one.
        await(() -> next.isInstance(shown()));
    }

    /** Goes through the OTP screen with the code the server sent, up to the filled city list. */
    private void reachDetails() throws Exception {
        sendNumber("0" + NEW_MOBILE, OtpFragment.class);
        // Typing the code is enough to move on, with no button pressed. The wait also needs the
        // city spinner to hold entries, so the setSelection(1) that follows has a city to pick.
        type(R.id.edt_otp, backend.store().lastOtpSentTo(NEW_MOBILE));
        await(() -> shown() instanceof RegisterDetailFragment
                && ((Spinner) activity.findViewById(R.id.spr_city)).getCount() > 0);
    }

    /**
     * Fills every field except the passwords with fixed values, chooses female, then submits.
     */
    private void fillDetails(String password, String confirm) {
        type(R.id.edt_signup_firstname, "Dewi");
        type(R.id.edt_signup_lastname, "Lestari");
        activity.findViewById(R.id.txt_female).performClick();
        type(R.id.edt_email, "dewi.lestari@example.com");
        type(R.id.edt_password, password);
        type(R.id.edt_confirm_password, confirm);
        activity.findViewById(R.id.btn_register_success).performClick();
    }

    @Test
    public void registerStoresUserWhoseSavedPasswordLogsInOnGradeScreen() throws Exception {
        reachDetails();
        ((Spinner) activity.findViewById(R.id.spr_city)).setSelection(1);
        fillDetails("dewi12345", "dewi12345");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        JsonObject user = backend.store().userByMobile(NEW_MOBILE);
        assertEquals("female", user.get("gender").getAsString());
        // fillDetails sets no country code, yet the user is stored with +62.
        assertEquals("+62", user.get("mcc").getAsString());
        assertEquals("Bandung", user.getAsJsonObject("city").get("name").getAsString());
        assertEquals(user.get("id").getAsString(), prefs().get("PREF_KEY_ID", ""));
        // The password echoed by the registration is saved for the later login, while KEY_REG_PASS
        // is left empty.
        assertEquals("dewi12345", prefs().get("PREF_KEY_USER_PASSWORD", ""));
        assertEquals("", prefs().get("KEY_REG_PASS", ""));
        assertEquals("Dewi Lestari", prefs().get("PREF_KEY_FULL_NAME", ""));

        // "Next" opens grade selection, which logs in with the saved credentials before it lists.
        Activity success = Robolectric.buildActivity(RegisterSuccessActivity.class, next).setup().get();
        success.findViewById(R.id.btn_next_to_grade).performClick();
        Activity grades = Robolectric.buildActivity(RegisterGradeActivity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        RecyclerView list = grades.findViewById(R.id.rv_grade);
        await(() -> list.getAdapter().getItemCount() == 3);
        // The token saved by the grade screen's login belongs to the new user, so the saved
        // password worked.
        assertEquals(user.get("id").getAsString(),
                backend.store().userByToken(prefs().get("PREF_KEY_OAUTH_TOKEN", "")).get("id").getAsString());
    }

    @Test
    public void sixCharacterPasswordRegisters() throws Exception {
        reachDetails();
        ((Spinner) activity.findViewById(R.id.spr_city)).setSelection(1);
        // Six characters are accepted; with the five-character refusal below, the length limit
        // lies between 5 and 6.
        fillDetails("dewi12", "dewi12");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RegisterSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("dewi12", backend.store().userByMobile(NEW_MOBILE).get("password").getAsString());
    }

    @Test
    public void registeredNumberGoesToLoginAndEmptyNumberIsRefused() throws Exception {
        // A registered number leads to the login form with the number filled in and its leading 0
        // dropped.
        sendNumber("081234567890", LoginFragment.class);
        assertEquals("81234567890", ((TextView) activity.findViewById(R.id.edt_username)).getText().toString());

        activity.findViewById(R.id.txtSignUp).performClick();
        await(() -> activity.findViewById(R.id.btn_register_otp) != null);
        activity.findViewById(R.id.btn_register_otp).performClick();
        // An empty number is caught before sending: a toast shows and no OTP is recorded.
        assertEquals("please enter mobile Number", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.store().list("otps").size());
    }

    @Test
    public void wrongOtpShowsDialogAndStays() throws Exception {
        sendNumber(NEW_MOBILE, OtpFragment.class);
        // Chosen as in the OTP login test, so it always differs from the issued code.
        String wrong = "0000".equals(backend.store().lastOtpSentTo(NEW_MOBILE)) ? "1111" : "0000";
        type(R.id.edt_otp, wrong);
        // Typing the wrong code raises an alert titled OTP SALAH while the OTP screen stays.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("OTP SALAH", shadowOf(dialog).getTitle().toString());
        assertTrue(shown() instanceof OtpFragment);
    }

    @Test
    public void shortOrMismatchedPasswordIsRefused() throws Exception {
        reachDetails();
        TextView message = activity.findViewById(R.id.txt_password_validation_msg);

        // Five characters fail the length rule and two different passwords fail the match rule;
        // neither creates a user nor leaves the screen.
        fillDetails("abc12", "abc12");
        assertEquals(activity.getString(R.string.validation_msg_valid_password), message.getText().toString());
        fillDetails("dewi12345", "dewi12346");
        assertEquals(activity.getString(R.string.validation_msg_empty_mismatch), message.getText().toString());
        assertNull(backend.store().userByMobile(NEW_MOBILE));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
