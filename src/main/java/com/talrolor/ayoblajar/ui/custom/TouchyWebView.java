/*
 * Subclasses the platform WebView so that touches on the web content are not taken over by
 * scrolling parents. Each of the three constructors forwards directly to the matching WebView
 * constructor.
 */
package com.talrolor.ayoblajar.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {
    public TouchyWebView(Context context) {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The request runs before the WebView handles the event, so a parent cannot intercept the rest
     * of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Keep parent views from intercepting touches so the web content handles scrolling itself.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}
