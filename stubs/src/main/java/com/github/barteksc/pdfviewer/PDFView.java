/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.mhiew:android-pdf-viewer, package
 * com.github.barteksc.pdfviewer), whose pdfium renderer is native code that cannot load under
 * Robolectric. It reads the document from the stream off the main thread, counts its pages from
 * the page objects, draws one blank sheet per page with its number, and then tells the load
 * listener the page count on the main thread, as the real view does once a document is decoded.
 * It does not render the pages' content.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    /** A page object: "/Type /Page", not the "/Type /Pages" of the page tree. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint sheet = new Paint();
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        sheet.setColor(Color.WHITE);
        label.setColor(Color.DKGRAY);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {

        private final InputStream stream;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        /** Reads and counts in the background; a missing or unreadable document is only logged. */
        public void load() {
            if (stream == null) {
                Log.e(TAG, "load pdf error: no document stream");
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final int pages = countPages(stream);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                pageCount = pages;
                                invalidate();
                                if (onLoadCompleteListener != null) {
                                    onLoadCompleteListener.loadComplete(pages);
                                }
                            }
                        });
                    } catch (IOException e) {
                        Log.e(TAG, "load pdf error", e);
                    }
                }
            }, TAG).start();
        }
    }

    private static int countPages(InputStream stream) throws IOException {
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = stream) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                document.write(buffer, 0, n);
            }
        }
        Matcher pages = PAGE.matcher(new String(document.toByteArray(), StandardCharsets.ISO_8859_1));
        int count = 0;
        while (pages.find()) {
            count++;
        }
        return count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float margin = 8 * getResources().getDisplayMetrics().density;
        float width = getWidth() - 2 * margin;
        float height = width * 297 / 210;
        for (int i = 0; i < pageCount; i++) {
            float top = margin + i * (height + margin);
            canvas.drawRect(margin, top, margin + width, top + height, sheet);
            canvas.drawText((i + 1) + " / " + pageCount, getWidth() / 2f, top + height / 2, label);
        }
    }
}
