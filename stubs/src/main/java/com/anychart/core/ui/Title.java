/*
 * Stand-in for AnyChart-Android (com.anychart): a chart title; its settings only chain.
 */
package com.anychart.core.ui;

import com.anychart.graphics.vector.text.HAlign;

/**
 * The text and every setting are dropped here; the real title shows them.
 */
public final class Title {

    public Title text(String text) {
        return this;
    }

    public void useHtml(Boolean useHtml) {
    }

    public void enabled(Boolean enabled) {
    }

    public void hAlign(HAlign align) {
    }

    public Title padding(Number top, Number right, Number bottom, Number left) {
        return this;
    }

    public void margin(Number top, Number right, Number bottom, Number left) {
    }
}
