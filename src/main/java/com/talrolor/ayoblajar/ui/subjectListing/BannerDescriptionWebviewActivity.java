/*
 * Shows a banner's informative content: an optional rounded banner image loaded from the "imagUrl"
 * extra and an HTML body from the "description" extra, rendered in a web view. onCreate reads the
 * extras, binds the views, sets up the web view and installs a WebViewClient that sends tapped
 * links to ACTION_VIEW intents instead of loading them in place. The back arrow finishes the
 * activity directly, while the system back key first steps back through the web view's history.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.ui.custom.TouchyWebView;
import com.squareup.picasso.Picasso;

@SuppressLint("Registered")
public class BannerDescriptionWebviewActivity extends AppCompatActivity {
    TouchyWebView webView;
    /**
     * Holds the HTML markup itself, not a URL; BannerViewPagerAdapter puts it under the
     * "description" key.
     */
    String desscription = "";
    private String imageUrl = "";
    public static final String WEBSITE_ADDRESS = "website_address";
    private static final String TAG = "WEBVIEW_BANNER";
    ShapeableImageView imgBanner;
    AppCompatImageView imgBack;
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android rejects window feature requests once content has
        // been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Forces the window to fill the screen in both directions.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.activity_banner_webview);
        // getString returns null when "imagUrl" is absent, so imageUrl can end up null here; the
        // check further down covers both null and empty.
        if (getIntent() != null && getIntent().getExtras() != null) {
            imageUrl = getIntent().getExtras().getString("imagUrl");
            getIntent().getExtras().clear();
        }
        // Read from the intent directly; without the extra this is null.
        desscription = getIntent().getStringExtra("description");
        webView = findViewById(R.id.webview);
        imgBanner = findViewById(R.id.img_banner);
        imgBack = findViewById(R.id.img_back);
        // Without a usable URL the banner view is neither rounded nor loaded and keeps whatever
        // the layout gives it.
        if (imageUrl!=null&&!imageUrl.isEmpty()){

                // Same dimension resource the pager adapter uses, so the banner here has the same
                // corner radius as in the slider; getDimension returns pixels.
                float radius = getResources().getDimension(R.dimen.banner_corner_radius);
                imgBanner.setShapeAppearanceModel(
                        imgBanner.getShapeAppearanceModel()
                        .toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, radius)
                        .build());
            // Picasso fetches the image asynchronously and sets it on imgBanner when it arrives.
            Picasso.with(this).load(imageUrl).into(imgBanner);
        }
        webView.setClickable(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setNestedScrollingEnabled(true);
        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent);
        // Overview mode together with a wide viewport zooms the page out so its full width fits
        // the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom stays active while the on-screen zoom buttons are hidden by the next line.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // getDimension scales by screen density and the cast drops the fraction; a 14dp resource
        // on a density-2.0 screen gives 28.
        int webViewTextSize = (int) webView.getResources().getDimension(R.dimen.webview_font);
        webSettings.setDefaultFontSize(webViewTextSize);

        webView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing webview url click..." + url);
                // Substring match, so "referenceid" anywhere in the URL, including the query,
                // picks this branch.
                if (url.contains("referenceid")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }

            // Logging only; nothing waits on page completion.
            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);

            }

            // Legacy error callback; it only logs the description and leaves the page as it is.
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "Error: " + description);
            }
        });
        // The description string is the page content itself. It is loaded as UTF-8 HTML with no
        // base URL.
        webView.loadDataWithBaseURL(null, desscription, "text/html", "UTF-8", null);
        // Unlike the system back key, this arrow skips the web view's history and closes the
        // screen at once.
        imgBack.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Steps back a page while the web view has history; otherwise the default handling
        // finishes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
