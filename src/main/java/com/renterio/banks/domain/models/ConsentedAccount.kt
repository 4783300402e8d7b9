/*
 * Immutable serializable record of one account's identifiers, balance and funding-source setup,
 * with value-based equality.
 */
package com.renterio.banks.domain.models

import com.renterio.utilities.Amount
import java.io.Serializable

data class ConsentedAccount(
    val id: String,
    val name: String,
    val accountIdentifier: String,
    val balance: Amount,
    val fundingSourceSetup: FundingSourceSetup
): Serializable
