/*
 * Gives six OnChartGestureListener callbacks empty default bodies. Implementations then only have
 * to supply the callbacks left without a body, plus any they want to react to.
 */
package com.renterio.ui.sparkline

import android.view.MotionEvent
import com.github.mikephil.charting.listener.OnChartGestureListener

interface PlumOnChartGestureListener : OnChartGestureListener {
    override fun onChartDoubleTapped(me: MotionEvent) {}
    override fun onChartSingleTapped(me: MotionEvent) {}
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {}
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}
    override fun onChartLongPressed(me: MotionEvent) {}
}
