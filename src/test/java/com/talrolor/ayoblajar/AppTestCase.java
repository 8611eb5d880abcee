package com.talrolor.ayoblajar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.prefs.AppSharedPrefsHelper;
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
}
