/*
 * Draws a full ring in progress_ring and a 90-degree arc in colorAccent over it. While the view is
 * visible, each onDraw moves the arc 6 degrees and asks for another frame, so the arc makes a full
 * turn every 60 frames.
 */
package com.app.instechpro.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.instechpro.R;

/**
 * A round progress sign over a history row while its files download: a ring with an arc that
 * turns for as long as the view is shown.
 */
public class RoundProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float startAngle;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp turned into pixels: at density 2 the stroke is 8 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.progress_ring));
        // Copies the style and width from ringPaint, then changes only the color.
        arcPaint.set(ringPaint);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centered on its path, so insetting by half its width keeps the ring inside
        // the view: an 8 px stroke gives a 4 px inset.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ringPaint);
        canvas.drawArc(bounds, startAngle, 90, false, arcPaint);
        if (getVisibility() == VISIBLE) {
            startAngle = (startAngle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
