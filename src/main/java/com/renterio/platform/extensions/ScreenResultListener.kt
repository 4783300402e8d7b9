package com.renterio.platform.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * ## What it does
 *
 * This is a helper class to listen for screen results of a [Fragment]
 *
 * @param popOnResult: true if we should leave the screen when a result is received.
 * @param fragment: the screen result belongs to
 * @param listener: the block to run when a result is received
 */
class ScreenResultListener(
    val popOnResult: Boolean,
    val fragment: Fragment,
    val listener: (requestKey: String, result: Bundle) -> Unit,
) : (String, Bundle) -> Unit {

    /**
     * The incoming requestKey is ignored; listener always receives this fixed key.
     */
    val requestKey = "KEY_ORDER_COMPLETED"

    override fun invoke(requestKey: String, result: Bundle) {
        if (popOnResult) {
            // Only when popOnResult is true, and always before listener runs.
            fragment.parentFragmentManager.clearFragmentResult(this.requestKey)
        }
        listener.invoke(this.requestKey, result)
    }
}
