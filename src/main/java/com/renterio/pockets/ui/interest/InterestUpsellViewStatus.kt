/*
 * Holds what the upsell screen shows: the provider label, the rate and whether declining is
 * offered.
 */
package com.renterio.pockets.ui.interest

import androidx.annotation.StringRes
import app.pockets.nav.StringIds

data class InterestUpsellViewStatus(
    @StringRes val provider: Int = StringIds.emptyKey,
    val rate: String = "",
    val shouldShowNoThanks: Boolean = false,
) {
    /**
     * A rate of "0.0525" becomes 5.25, which truncates to "5". An unparsable rate yields "".
     */
    val ratePercent: String = rate.toDoubleOrNull()?.let { (it * 100).toInt().toString() } ?: ""
}
