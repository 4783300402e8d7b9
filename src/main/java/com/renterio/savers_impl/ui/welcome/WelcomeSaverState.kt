/*
 * Holds the deposited amount shown on the success screen, with a compact string form.
 */
package com.renterio.savers_impl.ui.welcome

import com.renterio.utilities.Amount

internal data class WelcomeSaverState(
    val amount: Amount = Amount(),
) {
    override fun toString(): String = "State(amount=$amount)"
}
