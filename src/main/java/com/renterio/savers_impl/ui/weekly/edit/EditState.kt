/*
 * Screen state: the account currency and the preset amounts to offer.
 */
package com.renterio.savers_impl.ui.weekly.edit

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

data class EditState(
    val currency: Currencies,
    val preDefinedAmounts: List<Amount>
) {
    /**
     * The text begins with State( instead of EditState(.
     */
    override fun toString(): String =
        "State(currency=$currency, preDefinedAmounts=$preDefinedAmounts)"
}
