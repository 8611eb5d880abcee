/*
 * Shows a PDF fetched over HTTPS in a full-screen viewer with a toolbar title and a back button.
 * onCreate binds the views, then setUp reads the document URL and title from the intent extras and
 * starts RetrivePDFfromUrl. That task shows the progress bar and downloads on a worker thread.
 * Back on the main thread, it either hands the stream to pdfView or shows a toast. The progress
 * bar is hidden once the viewer reports that loading is complete, or when no stream arrived.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.talrolor.ayoblajar.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class PDFviewActivity extends Activity {
    private static final String TAG = "PDFviewActivity";
    private PDFviewActivity mContext;

    private String documentTitle;
    private String documentUrl;

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pdfview);
        ButterKnife.bind(this);
        // setUp writes to txtToolbarTitle, so it runs only after ButterKnife.bind has filled the
        // fields.
        setUp();
        setListner();
    }

    private void setListner() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setUp() {
        mContext=this;
        // The title is read only when the extras carry a documentUrl key; otherwise both fields
        // stay null and the toolbar text is not set.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("documentUrl")) {
            documentUrl = getIntent().getExtras().getString("documentUrl");
            documentTitle = getIntent().getExtras().getString("documentTitle");
            txtToolbarTitle.setText(documentTitle);
        }

       new RetrivePDFfromUrl().execute(documentUrl);
    }

    public class RetrivePDFfromUrl extends AsyncTask<String, Void, InputStream> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                // Only an HTTP 200 response yields a stream. Any other status leaves inputStream
                // null, which onPostExecute reports as a failed load.
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(mContext, "Unable to load the document", Toast.LENGTH_SHORT).show();
                return;
            }
            pdfView.fromStream(inputStream).onLoad(new OnLoadCompleteListener() {
                @Override
                public void loadComplete(int i) {
                    progressBar.setVisibility(View.GONE);
                }
            }).load();
        }
    }
}
