package com.talrolor.ayoblajar.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import com.talrolor.ayoblajar.R;

/**
 * Screen utilities class. This class provides functions which are related to
 * screen of the current device.
 */
public class ScreenUtils {
    /**
     * Private so the static helpers are never instantiated.
     */
    private ScreenUtils() {
        // do nothing
    }

    /**
     * Get screen width.
     *
     * @param context active context
     * @return the screen's width absolute, in pixels
     */
    public static int getScreenWidth(Context context) {
        // The metrics follow the current orientation, so width and height swap when the device
        // rotates.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics size = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(size);
        return size.widthPixels;
    }

    /**
     * Get screen height.
     *
     * @param context active context
     * @return the screen's height absolute, in pixels
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics size = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(size);
        return size.heightPixels;
    }

    /**
     * Get status bar height.
     *
     * @param context active context
     * @return status bar height
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's dimension by name; returns 0 when the device defines no such
        // resource.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Applies the color both as an SRC_IN color filter and as a DrawableCompat tint. Mutating the
     * wrapped copy keeps the tint off other drawables that share the same resource.
     */
    public static Drawable setTintDrawable(Drawable drawable, @ColorInt int color) {
        //"drawable" here is the original Drawable with no tint
        drawable = drawable.mutate();
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();

        Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    public static int getThemePrimaryColor(Context context) {
        TypedValue value = new TypedValue();
        int color = R.color.colorPrimary;
        try {
            // resolveRefs is true, so value.data holds the final color int rather than a resource
            // reference.
            context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
            color = value.data;
        } catch (Exception e) {
            // default color
        }
        return color;
    }
}
