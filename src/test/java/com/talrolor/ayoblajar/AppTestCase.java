package com.talrolor.ayoblajar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.prefs.AppSharedPrefsHelper;
import com.talrolor.ayoblajar.ui.collection.PaymentOptionBottomSheetDialogFragment;
import com.talrolor.ayoblajar.ui.user.UserActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/**
 * Runs each test against a fresh backend stand-in, listening where the app's base_url points.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Application app;
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = Backend.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        backend.trustItsCertificate();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected AppSharedPrefsHelper prefs() {
        return new AppDataManager(app).getSharedPreference();
    }

    /** Logs in on the login screen, which stores the session (token, ids) as the app keeps it. */
    protected void signIn(String mobile, String password) throws InterruptedException {
        UserActivity login = Robolectric.buildActivity(UserActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edt_username)).setText(mobile);
        ((TextView) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    /** Starts signed in as the seeded user of that mobile, with the preferences a login leaves. */
    protected JsonObject signIn(String mobile) {
        JsonObject user = backend.store().userByMobile(mobile);
        AppSharedPrefsHelper prefs = prefs();
        prefs.put("PREF_KEY_IS_LOGGED_IN", true);
        prefs.put("PREF_KEY_OAUTH_TOKEN", backend.store().issueToken(user));
        prefs.put("PREF_KEY_USER_ID", mobile);
        prefs.put("PREF_KEY_USER_MOBILE", mobile);
        prefs.put("PREF_KEY_FULL_NAME", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        prefs.put("PREF_KEY_USER_EMAIL", user.get("email").getAsString());
        prefs.put("PREF_KEY_DOMAIN", user.get("domain").getAsString());
        prefs.put("PREF_KEY_MONGO_ID", user.get("id").getAsString());
        prefs.put("PREF_KEY_USER_PROFILE_ID", user.get("externalReferenceId").getAsString());
        return user;
    }

    /** Gives the user the paid grade-7 package (SMP, a year) that a purchase would; only tests make a user paid. */
    protected void giveGrade7Package(String userId) {
        JsonObject subscription = JsonParser.parseString("{\"id\": \"sub-1\", \"name\": \"Paket SMP Kelas 7\","
                + " \"packageName\": \"Paket SMP Kelas 7 - 12 Bulan\", \"startDate\": \"2024-07-01T00:00:00.000Z\","
                + " \"expiryDate\": \"2099-06-30T23:59:59.000Z\", \"contents\": [{\"id\": \"grade-7\", \"name\": \"Kelas 7\", \"type\": \"SMP\"}]}").getAsJsonObject();
        subscription.addProperty("userId", userId);
        backend.store().list("subscriptions").add(subscription);
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /** The text of the activity's view id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The number of rows of the activity's list id. */
    protected static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The activity that activity started next, which must be of the expected class. */
    protected static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row of the list that shows text, scrolled into view. */
    protected static View row(View list, String text) {
        RecyclerView rows = (RecyclerView) list;
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            rows.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (shows(rows.getChildAt(i), text)) {
                    return rows.getChildAt(i);
                }
            }
        }
        fail("no row shows " + text);
        return null;
    }

    /** Clicks the view targetId in the list's row that shows text. */
    protected static void clickRow(View list, String text, int targetId) {
        row(list, text).findViewById(targetId).performClick();
    }

    /** The dialog fragment of that type that the activity shows, or null. */
    protected static DialogFragment sheet(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Buys now on a checkout screen and picks the payment mode in the sheet that opens. */
    protected static void payWith(FragmentActivity checkout, String mode) throws InterruptedException {
        checkout.findViewById(R.id.btn_buy_now).performClick();
        await(() -> sheet(checkout, PaymentOptionBottomSheetDialogFragment.class) != null);
        DialogFragment sheet = sheet(checkout, PaymentOptionBottomSheetDialogFragment.class);
        clickRow(sheet.getDialog().findViewById(R.id.rv_payment_options), mode, R.id.ll_payment);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
