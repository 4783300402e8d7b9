/*
 * Sends touches on a view to the fragment's chart-touch handler, whatever index it is built with.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.view.MotionEvent
import android.view.View

class PortfolioTouchListener(
    private val fragment: PortfolioFragment,
    private val onTouch: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when(onTouch) {
            0 -> fragment.onChartTouched(event, view)
            else -> fragment.onChartTouched(event, view)
        }
        // Returning false leaves the event unconsumed, so the view keeps its normal touch
        // handling.
        return false
    }
}
