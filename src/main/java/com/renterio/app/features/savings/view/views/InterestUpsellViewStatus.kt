package com.renterio.app.features.savings.view.views

import com.renterio.utilities.empty

/**
 * Derived once when built: rate "4.25" yields rateForComparison "425".
 */
data class InterestUpsellViewStatus(
    val provider: Int = 0,
    val rate: String = String.empty(),
    val shouldShowNoThanks: Boolean = false
) {
    // Rate scaled by 100 and truncated to a whole number
    val rateForComparison = rate.toDoubleOrNull()?.let { (it * 100).toInt().toString() } ?: String.empty()
}
