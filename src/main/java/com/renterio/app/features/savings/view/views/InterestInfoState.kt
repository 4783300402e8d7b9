/*
 * Describes the interest info screen as either normal content or an error message.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.R
import com.renterio.utilities.empty

sealed class InterestInfoState() {
    /**
     * Int fields hold string resource ids, defaulting to R.string.emptyKey.
     */
    data class Normal(val interestRate: String = String.empty(), val providerLabel: Int = R.string.emptyKey, val accountTitle: Int = R.string.emptyKey): InterestInfoState()
    data class Error(val message: Int = R.string.tryAgainLaterKey) : InterestInfoState()
}
