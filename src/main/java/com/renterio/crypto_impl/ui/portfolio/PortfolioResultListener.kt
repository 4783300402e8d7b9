/*
 * Fragment result callback that ignores the request key and bundle and only calls
 * launchOrderFlowCompleted.
 */
package com.renterio.crypto_impl.ui.portfolio

import android.os.Bundle

class PortfolioResultListener(private val fragment: CryptoPortfolioFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(p1: String, p2: Bundle) {
        fragment.launchOrderFlowCompleted()
    }
}
