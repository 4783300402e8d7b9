/*
 * Identifies an account in one of two closed cases: Iban holds iban and bicSwift, and Scan holds
 * account number and sort code.
 */
package com.renterio.transfer_impl.domain.model

sealed class Identifier {

    data class Iban(
        val iban: String,
        val bicSwift: String,
    ) : Identifier()

    data class Scan(
        val accountNumber: String,
        val sortCode: String,
    ) : Identifier()
}
