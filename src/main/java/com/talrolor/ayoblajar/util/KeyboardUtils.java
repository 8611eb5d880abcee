/*
 * Static helpers around InputMethodManager that hide the soft keyboard for an activity, show it
 * for a given EditText, or flip its visibility. The private constructor keeps the class from being
 * instantiated.
 */
package com.talrolor.ayoblajar.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(final Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new View stands in, so asking for a window token does not
        // dereference null.
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(EditText view, Context context) {

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        // The field is made focusable and focused first, because the keyboard is shown for the
        // view that holds focus.
        view.requestFocus();
        InputMethodManager imgr = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(view, 0);

    }

    public static void toggleSoftInput(Context context) {

        InputMethodManager imgr = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // With SHOW_FORCED, the toggle shows the keyboard when it is hidden and hides it when it
        // is shown.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
