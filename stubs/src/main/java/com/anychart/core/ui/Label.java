/*
 * Stand-in for AnyChart-Android (com.anychart): a chart label; it keeps its text, and the styling
 * only chains.
 */
package com.anychart.core.ui;

import com.anychart.enums.Anchor;
import com.anychart.graphics.vector.text.HAlign;
import com.anychart.graphics.vector.text.VAlign;

/**
 * Only the text is kept, for getText; font, alignment, anchor, padding and offsets are ignored,
 * though the real label applies them.
 */
public final class Label {

    private String text;

    public Label text(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public Label useHtml(Boolean useHtml) {
        return this;
    }

    public Label fontSize(Number size) {
        return this;
    }

    public Label hAlign(HAlign align) {
        return this;
    }

    public Label vAlign(VAlign align) {
        return this;
    }

    public Label anchor(Anchor anchor) {
        return this;
    }

    public Label padding(Number top, Number right, Number bottom, Number left) {
        return this;
    }

    public Label height(String height) {
        return this;
    }

    public Label offsetY(String offset) {
        return this;
    }

    public Label offsetX(Number offset) {
        return this;
    }
}
