/*
 * Stand-in for DonutProgress (com.github.lzyzsd:circleprogress): the served 1.1.0 lacks the
 * setProgress(float) and setText(String) that the app calls. A ring whose finished arc is the
 * progress (0..100), with a text in its middle.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private int finishedColor = Color.rgb(66, 145, 241);
    private String text = "";

    /**
     * Unlike the library, no XML attributes are read here, so colours, stroke widths and the
     * maximum keep fixed values.
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ring.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, ring);
        ring.setColor(finishedColor);
        // The arc here always treats 100 as full, while the library divides by its settable
        // maximum.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, ring);
        textPaint.setTextSize(bounds.height() / 4);
        canvas.drawText(text, bounds.centerX(), bounds.centerY() + textPaint.getTextSize() / 3, textPaint);
    }
}
