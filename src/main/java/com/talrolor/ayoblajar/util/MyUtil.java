/*
 * Static helpers for the app's screens: loading HTML and MathJax content into web views, building
 * dialogs and gradients, fetching and decoding bitmaps, adjusting TabLayout margins, formatting
 * durations and Indonesian day and month names, and launching speech input. The methods share no
 * state; the only constant is the request code that promptSpeechInput passes to
 * startActivityForResult.
 */
package com.talrolor.ayoblajar.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.ui.base.ActivityUtils;
import com.talrolor.ayoblajar.ui.user.UserActivity;

import io.github.kexanie.library.MathView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyUtil {
    /**
     * The calling Activity compares this code in onActivityResult to pick out the speech
     * recognizer's result.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 100;

    /**
     * Masks out the size bits of screenLayout, so large and extra-large screens count as tablets
     * while small and normal screens do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Trims first, so null, empty and whitespace-only input such as "  " all return false.
     */
    public static boolean isNotEmaptyString(String str) {

        return str != null && !str.trim().isEmpty();
    }

    /**
     * Sets a transparent background and a default font size taken from the webview_font dimension,
     * truncated to whole pixels. Overview mode with a wide viewport fits the page to the screen
     * width.
     */
    public static void setWebviewSetting(WebView webView, String data) {
        WebSettings settings = webView.getSettings();
        webView.setBackgroundColor(Color.TRANSPARENT);
        settings.setDefaultFontSize((int) (webView.getResources().getDimension(R.dimen.webview_font)));
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setWebChromeClient(new WebChromeClient());

        // the wrapped result is not used; the raw data is loaded
        changedHeaderHtml(data);

        // The data is loaded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Prepends a style block that caps images at full width and sets a bundled asset font, plus a
     * script tag that loads MathJax from a remote CDN, so TeX renders only with network access.
     */
    public static void setMathViewSetting(MathView mathView, String data) {
        mathView.getSettings();

        String html = "<style type=text/css>img{display: inline;height: auto;max-width: 100%;} @font-face{font-family: \"chantelli_antiqua\"" +
                ";src: url('file:///android_asset/fonts/MavenPro-Regular.ttf');}body{font-family: \"Chantelli_Antiqua\";}\n" +
                "</style> <script type=\"text/javascript\"\n" +
                "        src=\"https://cdn.mathjax.org/mathjax/latest/MathJax.js?config=TeX-AMS-MML_SVG\">\n" +
                "MathJax.Hub.Config({ messageStyle: 'none'});</script>" + data;

        mathView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public static GradientDrawable getMultipleColorDrawableGradient(Context context) {
        int[] colors = {
                ContextCompat.getColor(context, R.color.color1),
                ContextCompat.getColor(context, R.color.color2),
                ContextCompat.getColor(context, R.color.color3),
                ContextCompat.getColor(context, R.color.color4)
        };
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }

    /**
     * Wraps html in a head holding a viewport meta tag and ends it with closing body and html
     * tags, so "<p>x</p>" comes out as the head, then "<p>x</p>", then "</body></html>". Null
     * input is appended as the text null.
     */
    public static String changedHeaderHtml(String html) {
        String start = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" />" +
                "</head>";
        String end = "</body></html>";
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        sb.append(html);
        sb.append(end);

        return sb.toString();
    }

    /**
     * Returns a full-window, white, title-less dialog that shows the layout. It is not cancelable,
     * so back presses and outside touches do not dismiss it.
     */
    public static Dialog get_dialog(Context context, int res_layout_id) {
        final Dialog dialog = new Dialog(context);
        // Must run before setContentView, because Android throws when a window feature is
        // requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(res_layout_id);
        // Setting dialogview
        Window windows = dialog.getWindow();
        windows.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Blocks on the network, so it has to run off the main thread. A malformed URL or any I/O
     * failure is printed and returns null, and a body that is not an image also returns null.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                // The stream is closed before the outer finally disconnects the connection.
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Decodes at full size, since a sample size of 1 means no downsampling. Returns null for
     * undecodable data and leaves closing the stream to the caller.
     */
    public static Bitmap getBitmap(InputStream input) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        Bitmap myBitmap = BitmapFactory.decodeStream(input, null, options);
        if (myBitmap != null) {
            myBitmap = Bitmap.createScaledBitmap(myBitmap, myBitmap.getWidth(), myBitmap.getHeight(), true);
        }
        return myBitmap;
    }

    /**
     * The context has to be an Activity because it is cast both to open the next screen and to
     * finish. Any other Context throws ClassCastException, but only after the login data has
     * already been deleted.
     */
    public static void logout(Context context) {
        AppDataManager mDataManager = new AppDataManager(context);
        mDataManager.getSharedPreference().deleteLoginData();
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", "FRAGMENT_LOGIN");
        ActivityUtils.openActivity((Activity) context, UserActivity.class, bundle);
        ((Activity) context).finish();
    }

    /**
     * Only the first element decides. A non-String element returns "Category", and so does a null
     * element, because instanceof is false for null. A null or empty list returns "String".
     */
    public static String checkInstanceOfCategoriesList(List<Object> categoriesList) {

        if (categoriesList != null && categoriesList.size() > 0) {
            if (!(categoriesList.get(0) instanceof String)) {
                return "Category";
            }
        }
        return "String";
    }

    /**
     * Returns a fixed file name in a Files folder under Android/data and the app package on
     * external storage, creating the folder when it is absent. The file itself is not created, and
     * repeated calls give the same path. Null means mkdirs failed.
     */
    public static File getOutputMediaFile(Context context) {
        // External sdcard location
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
                + context.getApplicationContext().getPackageName()
                + "/Files");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "MI_AMTV_background.jpg");

        return mediaFile;
    }

    /**
     * Expects the TabLayout's first child to be the ViewGroup that holds the tab views, and does
     * nothing otherwise. Zero minimum width and zero horizontal padding let the indicator span
     * only the title. externalMargin goes on the outer edges of the first and last tabs.
     */
    public static void wrapTabIndicatorToTitle(TabLayout tabLayout, int externalMargin, int internalMargin) {
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            int childCount = tabStripGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View tabView = tabStripGroup.getChildAt(i);
                // set minimum width to 0 so that for small texts the indicator is wrapped as expected
                tabView.setMinimumWidth(0);
                // set padding to 0 for wrapping indicator as title
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                // setting custom margin between tabs
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    // With a single tab only this branch runs, so that tab gets externalMargin at
                    // its start but internalMargin at its end.
                    if (i == 0) {
                        // left
                        settingMargin(layoutParams, externalMargin, internalMargin);
                    } else if (i == childCount - 1) {
                        // right
                        settingMargin(layoutParams, internalMargin, externalMargin);
                    } else {
                        // internal
                        settingMargin(layoutParams, internalMargin, internalMargin);
                    }
                }
            }

            tabLayout.requestLayout();
        }
    }

    /**
     * From API 17 it sets both the relative start/end margins, which follow right-to-left layout,
     * and the absolute left/right fields. Earlier versions have only left and right.
     */
    private static void settingMargin(ViewGroup.MarginLayoutParams layoutParams, int start, int end) {
        if (Build.VERSION.SDK_INT >= 17) {
            layoutParams.setMarginStart(start);
            layoutParams.setMarginEnd(end);
            layoutParams.leftMargin = start;
            layoutParams.rightMargin = end;
        } else {
            layoutParams.leftMargin = start;
            layoutParams.rightMargin = end;
        }
    }

    /**
     * Matches each item's toString ignoring case and returns the first match. No match also
     * returns 0, which looks the same as a match on the first item.
     */
    public static int getIndex(Spinner spinner, String myString) {

        for (int i = 0, size = spinner.getCount(); i < size; i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Strips leading zeros only: "007" stops at i = 2 and becomes "7", "100" is unchanged, and
     * "000" runs i to 3, giving the empty string.
     */
    public static String removeZero(String value) {
        int i = 0;
        for (i = 0; i < value.length(); i++) {
            if (value.charAt(i) != '0') {
                break;
            }
        }

        StringBuffer sb = new StringBuffer(value);
        sb.replace(0, i, "");

        return sb.toString();
    }

    /**
     * Takes seconds. 3725 gives 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes and 5 seconds, so
     * "01:02:05". Hours never wrap at 24, so 90000 gives "25:00:00".
     */
    public static String getTimeString(int duration) {

        int hours, minutes, seconds;
        String format;
        if (duration > 59) {
            hours = duration / 3600;
            minutes = (duration % 3600) / 60;
            seconds = duration % 60;
            format = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            format = String.format("%02d:%02d:%02d", 0, 0, duration);
        }
        return format;
    }

    /**
     * Letter case is ignored; null, empty or unknown names return the empty string.
     */
    public static String getWeekDayNameinBahasa(String dayName) {
        String dayNameBahasa = "";
        if (dayName != null && !dayName.isEmpty()) {
            if ("Monday".equalsIgnoreCase(dayName)) {
                dayNameBahasa = "Senin";
            } else if (("Tuesday").equalsIgnoreCase(dayName)) {
                dayNameBahasa = "Selasa";
            } else if (("Wednesday").equalsIgnoreCase(dayName)) {
                dayNameBahasa = "Rabu";
            } else if (("Thursday").equalsIgnoreCase(dayName)) {
                dayNameBahasa = "Kamis";
            } else if (("Friday").equalsIgnoreCase(dayName)) {
                dayNameBahasa = "Jumat";
            } else if (("Saturday").equalsIgnoreCase(dayName)) {
                dayNameBahasa = "Sabtu";
            } else if (("Sunday").equalsIgnoreCase(dayName)) {
                dayNameBahasa = "Minggu";
            }
        }

        return dayNameBahasa;
    }

    /**
     * The "SHA" name selects SHA-1, and Base64 flag 0 is DEFAULT, which ends the text with a
     * newline. Any failure, including a missing package, is only logged.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i("home", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("home", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("home", "printHashKey()", e);
        }
    }

    /**
     * Showing google speech input dialog
     */
    public static void promptSpeechInput(Activity activity) {
        // Asks for free-form recognition in the default locale. Results reach the Activity's
        // onActivityResult under REQ_CODE_SPEECH_INPUT.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                activity.getString(R.string.speech_prompt));
        try {
            activity.startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(activity.getApplicationContext(),
                    activity.getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses a year-month-day string and returns the month's full Indonesian name, so a month
     * field of 03 yields Maret. Unparsable input is printed and returns the empty string, and text
     * after a valid leading date is ignored.
     */
    public static String setMonthName(String orderedAt) {
        String orderedDateMonth = "";
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outputFormat = new SimpleDateFormat("MMMM", new Locale("ID"));
        try {
            Date date = inputFormat.parse(orderedAt);
            String month = outputFormat.format(date);
            if (outputFormat.format(date) != null) {
                orderedDateMonth = month;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return orderedDateMonth;
    }
}
