/*
 * Immutable value pairing two currencies with an exact decimal ratio between them.
 */
package com.renterio.investments.stocks.investwithdraw.model

import com.renterio.utilities.Currencies
import java.math.BigDecimal

data class CurrencyConversionRate(
  val base: Currencies,
  val target: Currencies,
  val ratio: BigDecimal
)
