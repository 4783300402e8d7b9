/*
 * Forwards each touch on the chart to the binding's touch target and leaves the event unconsumed.
 */
package com.renterio.crypto_impl.ui.coindetails

import android.view.MotionEvent
import android.view.View
import app.binding2.FragmentCryptoCoinDetailsBinding

internal class ChartTouchListener(
    val binding: FragmentCryptoCoinDetailsBinding
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        binding.touchTarget.onTouchEvent(event)
        // Returning false marks the event as not consumed, so the chart view still handles the
        // touch itself.
        return false
    }
}
