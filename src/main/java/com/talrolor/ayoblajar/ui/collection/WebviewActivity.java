/*
 * Shows a web page in a full-screen WebView, starting from the URL passed in the "redirectUrl"
 * intent extra, and hands a finished payment result on to SucessActivity. onCreate builds the view
 * and sets up a WebViewClient before the first load. That client routes every link back into the
 * WebView, reads result parameters from finished pages, and reports load errors in a toast and a
 * dialog. A progress dialog is shown before the first load and stays up until some page finishes
 * loading; onResume reloads whatever page the WebView currently holds.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.talrolor.ayoblajar.R;

public class WebviewActivity extends Activity {
    private static final String TAG = "WebviewActivity";
    /**
     * Set only from the "redirectUrl" extra in onCreate, and used as the first page the WebView
     * loads.
     */
    private String redirectUrl;
    private WebView webview;
    /**
     * Created in onCreate before the first load and dismissed by the first onPageFinished that
     * finds it still showing.
     */
    private ProgressDialog progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so this call
        // must stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_webview);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("redirectUrl")) {
            redirectUrl = getIntent().getExtras().getString("redirectUrl");
        }
        webview = (WebView) findViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Sets the user agent to the value it already has, so the string the WebView sends does
        // not change.
        settings.setUserAgentString(settings.getUserAgentString());
        // Built once and shared by every onReceivedError call, which replaces its title, message
        // and button before showing it again.
        final AlertDialog alertDialog = new AlertDialog.Builder(WebviewActivity.this).create();

        progressBar = ProgressDialog.show(this, "Loading",
                "Please wait...");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing webview url click..." + url);
                if (url.contains("referenceid")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);
                if (url.contains("payment-wether-screen")) {
                    Uri uri = Uri.parse(url);
                    if (uri.getQueryParameter("status_code") != null && "200".equals(uri.getQueryParameter("status_code"))) {
                        Log.i(TAG, "Finished loading URL: orderId " + uri.getQueryParameter("order_id"));
                        Log.i(TAG, "Finished loading URL: status_code " + uri.getQueryParameter("status_code"));
                        Log.i(TAG, "Finished loading URL: transaction_status " + uri.getQueryParameter("transaction_status"));
                        Intent intent = new Intent(WebviewActivity.this, SucessActivity.class);
                        intent.putExtra("orderId", uri.getQueryParameter("order_id"));
                        intent.putExtra("statusCode", uri.getQueryParameter("status_code"));
                        intent.putExtra("transactionStatus", uri.getQueryParameter("transaction_status"));
                        startActivity(intent);
                        finish();
                    }
                }
                // Three seconds after each finished page, logs the URL the WebView is showing at
                // that moment.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "webview Url after goBack: " + webview.getUrl());
                    }
                }, 3000);
                // The isShowing check means only the first finished page dismisses the dialog;
                // later pages skip the call.
                if (progressBar.isShowing())
                    progressBar.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                Log.e(TAG, "Error: " + description);
                Toast.makeText(WebviewActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();
            }
        });
        // The client must be set before this call so that the first page's callbacks reach it.
        webview.loadUrl(redirectUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
        webview.reload();
        Log.e(TAG, "Onresume webview Url after goBack: " + webview.getUrl());
    }
}
