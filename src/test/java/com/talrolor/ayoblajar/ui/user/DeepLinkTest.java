/*
 * Opens the login activity with a VIEW intent that carries an app link. Checks that a snackbar
 * shows the link's full text while the sign-in form stays on screen.
 */
package com.talrolor.ayoblajar.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.talrolor.ayoblajar.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DeepLinkTest extends AppTestCase {

    @Test
    public void viewIntentShowsItsLinkOverTheLoginForm() {
        Uri link = Uri.parse("ayoblajar://open?key=promo-smp");
        Intent view = new Intent(Intent.ACTION_VIEW, link, app, UserActivity.class);
        UserActivity activity = Robolectric.buildActivity(UserActivity.class, view).setup().get();

        TextView snackbarText = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // The snackbar text is compared with the URI's toString, query included.
        assertEquals(link.toString(), snackbarText.getText().toString());
        assertTrue(activity.findViewById(com.talrolor.ayoblajar.R.id.btn_sign_in).isShown());
    }
}
