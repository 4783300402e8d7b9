/*
 * Either hides the investment section (Hidden, which has no data) or fills it through Visible.
 * Visible carries amounts, units and the start timestamp as plain strings, and the earnings
 * fluctuation.
 */
package com.renterio.crypto_impl.ui.coindetails

import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.utilities.Amount

sealed interface Investment2 {
    object Hidden : Investment2

    data class Visible(
        val value: Amount,
        val lifetimeInvested: Amount,
        val units: String,
        val averageCost: Amount,
        val sinceTimestamp: String,
        val earnings: PriceFluctuation,
        val symbol: String
    ) : Investment2
}
