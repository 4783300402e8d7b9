/*
 * Data subtype of the sealed CounterParty that redeclares its three fields, so data-class equality
 * and copy cover them.
 */
package com.renterio.vrp_impl.domain.model

import java.util.Currency

data class Beneficiary(
  override val currency: Currency,
  override val accountNumber: String,
  override val routingNumber: String,
) : CounterParty(currency, accountNumber, routingNumber)
