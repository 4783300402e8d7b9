/*
 * Forwards each touch on the chart to the binding's root view and returns false, so the chart
 * still handles the touch itself.
 */
package com.renterio.crypto_impl.ui.portfolio

import android.view.MotionEvent
import android.view.View
import app.binding2.CryptoPortfolioBinding

class ChartTouchListener(private val binding: CryptoPortfolioBinding) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        binding.root.onTouchEvent(event)
        return false
    }

}
