/*
 * Holds whether the weekly saver is on and its amount; toString prints it as State.
 */
package com.renterio.savers_impl.ui.weekly

import com.renterio.utilities.Amount

data class SaverWeeklyUiState(
    val enabled: Boolean,
    val amount: Amount
) {
    override fun toString(): String = "State(enabled=$enabled, amount=$amount)"
}
