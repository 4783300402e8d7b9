/*
 * Models a holding as one of three cases: Active carries value, cost, units and earnings figures,
 * while Inactive and None carry no data.
 */
package com.renterio.crypto.domain.models

import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.utilities.Amount

sealed interface CoinInvestment {
    data class Active(val value: Amount, val lifetimeInvested: Amount, val units: String, val averageCost: Amount, val sinceTimestamp: String, val earnings: PriceFluctuation) : CoinInvestment

    object Inactive : CoinInvestment

    object None : CoinInvestment
}
