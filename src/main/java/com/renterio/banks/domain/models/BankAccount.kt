/*
 * Read-only contract for a bank account's identifiers, currency and primary flag, all supplied by
 * implementers.
 */
package com.renterio.banks.domain.models

import com.renterio.utilities.Currencies

interface BankAccount {

    val id: String

    val name: String

    val iban: String

    val accountNumber: String

    val routingNumber: String

    val currency: Currencies

    val bicSwift: String

    val isPrimary: Boolean

}
