package com.talrolor.ayoblajar.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Uses the system display density, not any app-level override: at 480 dpi, 48 px gives 16 dp.
     */
    public static float pxToDp(float px) {
        return px / (Resources.getSystem().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Rounds to the nearest pixel: at density 3.0, 16 dp gives 48 px.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Strike through on text.
     *
     * @param textView TextView
     */
    public static void setStrikeThru(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * fromHtml.
     *
     * @param htmlContent data
     * @return Spanned
     */
    public static Spanned fromHtml(String htmlContent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY keeps the same output as the older single-argument call used
            // below API 24.
            return Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(htmlContent);
    }

    /**
     * Update error text for valid EditText value or not.
     *
     * @param editText       EditText that need to be validate
     * @param inputLayout    TextInputLayout which hold error text
     * @param emptyErrorText error text for empty value
     */
    public static void updateTextInputLayoutError(EditText editText, TextInputLayout inputLayout, String emptyErrorText) {
        // The value is trimmed, so whitespace-only input shows the empty error.
        String emptyData = getEditTextValue(editText);
        if (!TextUtils.isEmpty(emptyData)) {
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
        } else {
            inputLayout.setError(emptyErrorText);
            inputLayout.setErrorEnabled(true);
        }
    }

    /**
     * Update error text for valid EditText value or not.
     *
     * @param editText       EditText that need to be validate
     * @param inputLayout    TextInputLayout which hold error text
     * @param errorText      error text
     * @param validationFlag flag, if value is false, error text will be displayed
     */
    public static void updateTextInputLayoutError(EditText editText, TextInputLayout inputLayout, String errorText, boolean validationFlag) {
        // editText is not read here; only validationFlag decides the outcome.
        if (validationFlag) {
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
        } else {
            inputLayout.setError(errorText);
            inputLayout.setErrorEnabled(true);
        }
    }

    /**
     * Get EditText value.
     *
     * @param editText EditText
     * @return EditText String value
     */
    public static String getEditTextValue(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static Typeface getTypeface(Context context) {
        // Creates a new Typeface on each call; throws if the asset file is missing.
        return Typeface.createFromAsset(context.getAssets(), "fonts/myriad_pro_regular.ttf");
    }

    /**
     * Update GradientDrawable background color
     *
     * @param view  View
     * @param color color
     */
    public static void updateGradientDrawableBackground(View view, int color) {
        // The background must be a GradientDrawable or the cast throws. Unless it was mutated, the
        // new color can also show on other views using the same drawable resource.
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setColor(color);
    }
}
