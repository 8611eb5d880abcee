/*
 * Checks that tapping the first module row of a chapter's library starts the document screen with
 * the module's title. It then checks that the document screen, built from that same intent, loads
 * from the document host and shows that title in its toolbar. The default HTTPS socket factory is
 * swapped only while the document screen runs.
 */
package com.talrolor.ayoblajar.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talrolor.ayoblajar.R;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;

public class PDFviewActivityTest extends LessonTestCase {

    @Test
    public void moduleOpensItsDocumentFromTheDocumentHost() throws Exception {
        VideoLessionLibraryActivity library = openChapter("ch-7-mat", "pl-7-mat-1", "Bilangan Bulat");
        clickRow(library.findViewById(R.id.rv_module), 0, R.id.ll_main);
        Intent module = shadowOf(library).getNextStartedActivity();
        assertEquals("Modul Bilangan Bulat", module.getStringExtra("documentTitle"));

        // the test trusts the document host's self-signed certificate, as a device trusts a real one
        SSLSocketFactory trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(backend.trustingDocumentHost().getSocketFactory());
        try {
            PDFviewActivity document = start(PDFviewActivity.class, module);
            awaitReply(document);
            awaitTexts(document, R.id.txt_toolbar_title, "Modul Bilangan Bulat");
        } finally {
            // Restoring the previous factory in finally keeps the swap from reaching later tests,
            // even when an await here fails.
            HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
        }
    }
}
