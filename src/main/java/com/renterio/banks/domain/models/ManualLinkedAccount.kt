/*
 * A BankAccount data class that also carries an Institution; mapping to LinkedAccountLite marks
 * any instance as manually linked.
 */
package com.renterio.banks.domain.models

import com.renterio.utilities.Currencies
import app.core2.CurrencyConfig

data class ManualLinkedAccount(
    override val id: String,
    override val isPrimary: Boolean = true,
    override val name: String,
    override val accountNumber: String,
    override val routingNumber: String,
    override val bicSwift: String,
    override val currency: Currencies,
    override val iban: String,
    val institution: Institution,
) : BankAccount {

    companion object {
        /**
         * Empty strings and isPrimary false, unlike the constructor default of true; the currency
         * is read once, when the companion initializes.
         */
        val default = ManualLinkedAccount(
            id = "",
            isPrimary = false,
            name = "",
            accountNumber = "",
            routingNumber = "",
            bicSwift = "",
            currency = CurrencyConfig.currency,
            iban = "",
            institution = Institution()
        )
    }
}
