/*
 * Stand-in for MathView (io.github.kexanie.library:MathView), which no registry here serves: a
 * plain WebView that loads what it is given. The app only calls WebView and View methods on it.
 */
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
