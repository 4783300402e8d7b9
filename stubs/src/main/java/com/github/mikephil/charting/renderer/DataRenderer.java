// Stand-in for MPAndroidChart's DataRenderer (MPAndroidChart is not on Maven Central): the paints a
// chart's data is drawn with.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Holds the paints the chart data is drawn with. Unlike MPAndroidChart's drawValue, which hands
 * the text straight to the canvas, this stub's version returns without drawing when the canvas or
 * text is null.
 */
public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public Paint getPaintRender() {
        return mRenderPaint;
    }

    public Paint getPaintValues() {
        return mValuePaint;
    }

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        if (c == null || valueText == null) return;
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }
}
