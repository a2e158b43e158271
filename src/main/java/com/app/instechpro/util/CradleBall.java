/*
 * A custom view that draws one anti-aliased filled circle in a single color. The color comes from
 * the cradle_ball_color XML attribute or from setLoadingColor, and the size comes from the last
 * size change.
 */
package com.app.instechpro.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.app.instechpro.R;

public class CradleBall extends View {

    private Paint paint;
    private int width, height;
    /**
     * The attribute-less constructor draws the same color as the attribute default.
     */
    private int loadingColor = Color.WHITE;

    public CradleBall(Context context) {
        super(context);
        initView(null);
    }

    public CradleBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CradleBall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Every constructor ends here, so paint is never null afterwards; with no attributes the color
     * stays at the field default.
     */
    private void initView(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CradleBall);
            loadingColor = a.getColor(R.styleable.CradleBall_cradle_ball_color, Color.WHITE);
            a.recycle();
        }

        paint = new Paint();
        paint.setColor(loadingColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for onDraw; until the first size change both stay 0, so the circle has radius 0.
        this.width = w;
        this.height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer halves of the width give the center x and the radius, so a 21-pixel-wide view
        // draws radius 10 centered at x 10; a view shorter than it is wide clips the circle at top
        // and bottom.
        canvas.drawCircle(width / 2, height / 2, width / 2, paint);
    }

    public void setLoadingColor(int loadingColor) {
        this.loadingColor = loadingColor;
        paint.setColor(loadingColor);
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }

    public int getLoadingColor() {
        return loadingColor;
    }
}
