/*
 * Drives the certification screen of a subject's chapter. The test counts the levels it lists,
 * taps the challenge button and checks the extras of the test it starts. It then passes that test
 * and reopens the screen to see that the next level is offered.
 */
package com.talrolor.ayoblajar.ui.CertificateTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.test.ExamTestCase;

import org.junit.Test;

public class CertificateTestActivityTest extends ExamTestCase {

    /**
     * Clicks the challenge button and takes the next started intent, so each call consumes one
     * started activity.
     */
    private static Intent takeChallenge(CertificateTestActivity screen) {
        screen.findViewById(R.id.btn_take_challange).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void passingALevelUnlocksTheNextChallenge() throws Exception {
        CertificateTestActivity screen = openSubject(CertificateTestActivity.class, "ch-7-mat");
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_level)).getAdapter().getItemCount());
        Intent challenge = takeChallenge(screen);
        assertEquals("cert-7-mat", challenge.getStringExtra("certificateTestId"));
        assertEquals("Certification", challenge.getStringExtra("TestType"));
        assertEquals(0, challenge.getIntExtra("level", -1));

        takeTest(challenge, 3);                     // "D" is the key of level 1's question

        // A freshly opened screen must now start level 1, so the passed level is read back from
        // saved progress, not from the first screen instance.
        assertEquals(1, takeChallenge(openSubject(CertificateTestActivity.class, "ch-7-mat")).getIntExtra("level", -1));
    }
}
