/*
 * Adds a display name and logo to a CounterParty, passing currency, account and routing number to
 * its constructor.
 */
package com.renterio.vrp_impl.domain.model

import java.util.Currency

data class Remitter(
    val name: String,
    val logo: String,
    override val currency: Currency,
    override val accountNumber: String,
    override val routingNumber: String
): CounterParty(currency = currency, accountNumber = accountNumber, routingNumber = routingNumber)
