/*
 * Hides a BottomNavigationView while content in the same CoordinatorLayout scrolls down and brings
 * it back when the content scrolls up. onLayoutChild records the bar's height, onStartNestedScroll
 * accepts only vertical nested scrolls, and onNestedScroll picks the direction from dyConsumed and
 * animates translationY.
 */
package com.talrolor.ayoblajar.util;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    private int height;

    @Override
    public boolean onLayoutChild(
            CoordinatorLayout parent,
            BottomNavigationView child,
            int layoutDirection) {
        // The height is refreshed on every layout, so slideDown moves the bar by its current
        // height and puts it fully below its resting place.
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            BottomNavigationView child,
            View directTargetChild,
            View target,
            int axes,
            int type) {
        // axes must equal exactly the vertical flag; horizontal scrolls are never followed.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }


    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type) {

        // A consumed distance of zero leaves the bar where it is.
        if (dyConsumed > 0) {
            slideDown(child);
        } else if (dyConsumed < 0) {
            slideUp(child);
        }


    }

    private void slideUp(BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(0).setDuration(200);
    }

    private void slideDown(BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(height).setDuration(200);
    }


}
