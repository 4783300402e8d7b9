/*
 * Pairs a local amount with a base currency, an exchange currency and a conversion rate.
 */
package com.renterio.cardApi.domain.models

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

data class ExchangeInfo(
    val localAmount: Amount,
    val baseCurrency: Currencies,
    val exchangeCurrency: Currencies,
    val conversionRate: Double
)
