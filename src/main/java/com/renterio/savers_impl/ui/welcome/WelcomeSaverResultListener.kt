/*
 * Handles a fragment result by reading the SUBSCRIPTIONS_UPSELL_SEEN flag and calling requestLock
 * when it is true. Type 0 expects the analysis screen, and any other type the success deposit
 * screen.
 */
package com.renterio.savers_impl.ui.welcome

import android.os.Bundle
import com.renterio.platform.view.BaseFragment

class WelcomeSaverResultListener(
    val fragment: BaseFragment,
    val type: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(
        requestKey: String,
        result: Bundle,
    ) {
        when (type) {
            0 -> {
                with(fragment as WelcomeSaverAnalysisFragment) {
                    // getBoolean returns false for an absent key, so a missing flag skips
                    // requestLock.
                    val isOfferSeen = result.getBoolean("SUBSCRIPTIONS_UPSELL_SEEN")
                    if (isOfferSeen) requestLock()
                }
            }
            else -> with(fragment as WelcomeSaverSuccessDepositFragment) {
                val isOfferSeen = result.getBoolean("SUBSCRIPTIONS_UPSELL_SEEN")
                if (isOfferSeen) requestLock()
            }
        }
    }
}
