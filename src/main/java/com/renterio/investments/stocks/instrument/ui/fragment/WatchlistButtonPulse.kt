/*
 * On each call, finds the watchlist menu item's view in the activity, gives haptic feedback and
 * pulses it to the given scale, then toggles the watchlist in the view model and returns true. The
 * toggle runs whether or not the view was found.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat
import investments.R

@Suppress("MagicNumber")
class WatchlistButtonPulse(
    private val fragment: StockInstrumentFragment,
    private val scale: Float,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val watchlistMenuItem = fragment.requireActivity().findViewById<View>(R.id.action_watchlist)
        watchlistMenuItem?.apply {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

            // Scales the button to the given size and back once.
            ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat("scaleX", scale),
                PropertyValuesHolder.ofFloat("scaleY", scale),
            ).apply {
                // Control points of the standard ease-in-out cubic curve.
                interpolator = PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f)
                duration = 150L
                // With one repeat in reverse mode, the view scales from its current size to the
                // target over 150 ms, then back over another 150 ms, about 300 ms in all.
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
        // This sits outside the null-safe block, so the watchlist toggles even when the menu item
        // view is absent.
        fragment.viewModel.toggleWatchlist()
        return true
    }
}
