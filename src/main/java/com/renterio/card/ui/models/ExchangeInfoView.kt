/*
 * Holds a local amount, its base currency and the conversion rate between them.
 */
package com.renterio.card.ui.models

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

data class ExchangeInfoView(
    val localAmount: Amount,
    val baseCurrency: Currencies,
    val conversionRate: Double,
)
