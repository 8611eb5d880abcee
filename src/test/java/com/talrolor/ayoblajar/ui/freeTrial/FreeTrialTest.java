/*
 * Tests the free-trial screen: subscribing to a trial package, refusing a second trial for the
 * same user, and sending the contact form. open builds the screen with no extras and waits for its
 * two trial packages. subscribe picks a package by its label and taps the subscribe button.
 * Results are checked through started intents, the screen's own failure state and records in the
 * backend store.
 */
package com.talrolor.ayoblajar.ui.freeTrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.R;

import java.time.Duration;
import java.time.Instant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FreeTrialTest extends AppTestCase {

    /** The trial screen as a FREETRIAL banner opens it, once its trial packages are in. */
    private FreeTrialActivity open() throws Exception {
        FreeTrialActivity trial = Robolectric.buildActivity(FreeTrialActivity.class, new Intent(app, FreeTrialActivity.class)).setup().get();
        await(() -> rows(trial, R.id.rv_free_trial_subscription) == 2);
        return trial;
    }

    private static void subscribe(FreeTrialActivity trial, String name) {
        // The label inside the row is clicked to select that package.
        clickRow(trial.findViewById(R.id.rv_free_trial_subscription), name, R.id.txt_subscription_label);
        trial.findViewById(R.id.btn_subscribe_packages).performClick();
    }

    @Test
    public void trialPackageSubscribesAndOpensOutcome() throws Exception {
        JsonObject user = signIn("81234567890");
        FreeTrialActivity trial = open();
        subscribe(trial, "Uji Coba SMP");
        // Subscribing replies asynchronously; peeking leaves the intent for next to take.
        await(() -> shadowOf(trial).peekNextStartedActivity() != null);

        assertTrue(next(trial, FreeTrialSucessActivity.class).hasExtra("isSuccess"));
        // After starting the outcome screen, the trial screen finishes itself.
        assertTrue(trial.isFinishing());
        JsonArray subscriptions = backend.store().list("subscriptions");
        // The newest subscription is the last element, the one this trial created.
        JsonObject subscription = subscriptions.get(subscriptions.size() - 1).getAsJsonObject();
        assertEquals(user.get("id"), subscription.get("userId"));
        assertEquals("trial-smp", subscription.get("packageId").getAsString());
        Duration length = Duration.between(Instant.parse(subscription.get("startDate").getAsString()),
                Instant.parse(subscription.get("expiryDate").getAsString()));
        // Start to expiry must span 7 days; toDays truncates, so 7 days and some hours still count
        // as 7.
        assertEquals(7, length.toDays());
    }

    @Test
    public void secondFreeTrialIsRefused() throws Exception {
        signIn("81234567890");
        FreeTrialActivity first = open();
        subscribe(first, "Uji Coba SMP");
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        next(first, FreeTrialSucessActivity.class);
        // The count taken after the first trial lets the refused second trial be shown to add no
        // subscription.
        int held = backend.store().list("subscriptions").size();

        FreeTrialActivity again = open();
        subscribe(again, "Uji Coba SMA");
        // A second trial, even of another package, is refused on the same screen: the failure
        // layout shows, the button reads "Tutup" and no activity starts.
        await(() -> again.findViewById(R.id.ll_failure).isShown());
        assertEquals("Tutup", text(again, R.id.btn_subscribe_packages));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(held, backend.store().list("subscriptions").size());
    }

    @Test
    public void askToBeContactedSendsTheForm() throws Exception {
        signIn("81234567890");
        FreeTrialActivity trial = open();
        // The info text opens the contact form screen.
        trial.findViewById(R.id.txt_free_trial_info_form).performClick();
        Intent form = next(trial, FreeTrialInformationFormActivity.class);

        FreeTrialInformationFormActivity contact = Robolectric.buildActivity(FreeTrialInformationFormActivity.class, form).setup().get();
        ((EditText) contact.findViewById(R.id.edt_name)).setText("Budi");
        ((EditText) contact.findViewById(R.id.edt_mobile)).setText("81234567890");
        ((EditText) contact.findViewById(R.id.edt_email)).setText("budi.santoso@example.com");
        ((EditText) contact.findViewById(R.id.edt_class_proposed)).setText("Kelas 7");
        contact.findViewById(R.id.btn_start_learning).performClick();
        // The form screen finishes once sending succeeds.
        await(contact::isFinishing);

        // Reads the first stored inquiry, which this test expects to be the one just sent; the
        // name and proposed class fields map to firstName and className.
        JsonObject inquiry = backend.store().list("inquiries").get(0).getAsJsonObject();
        assertEquals("Budi", inquiry.get("firstName").getAsString());
        assertEquals("Kelas 7", inquiry.get("className").getAsString());
    }
}
