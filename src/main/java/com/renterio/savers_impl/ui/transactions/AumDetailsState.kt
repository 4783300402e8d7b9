/*
 * Holds the rebate amount for the details screen. The amount is null by default, and in that case
 * the body draws nothing.
 */
package com.renterio.savers_impl.ui.transactions

import com.renterio.utilities.Amount

data class AumDetailsState(
    val amount: Amount? = null
)
