/*
 * Sealed base for the counterparties, so every subtype must share this package and module.
 */
package com.renterio.vrp_impl.domain.model

import java.util.Currency

sealed class CounterParty(
  open val currency: Currency,
  open val accountNumber: String,
  open val routingNumber: String
)
