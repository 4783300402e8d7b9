package com.renterio.crypto.domain.models

import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.utilities.Amount

/**
 * Portfolio statistics specific to crypto
 */
data class CryptoPortfolioStats(
    val value: Amount,
    val lifetimeInvested: Amount,
    val earnings: PriceFluctuation,
    val investorSinceTimestamp: String
)
