/*
 * Models a linked external account where every field has a default, so an instance can be built
 * from partial data. It implements Serializable, as do ExternalAccountType and
 * FundingSourceStatus. The public balance is chosen from the account type when the instance is
 * constructed.
 */
package com.renterio.app.features.banks.models

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.renterio.utilities.DEFAULT_CURRENCY
import com.renterio.utilities.empty
import java.io.Serializable

/**
 * Because balance is computed in the class body, copy() recomputes it from the new type and
 * balances.
 */
data class ExternalAccount(
    val id: String = String.empty(),
    val isPrimary: Boolean = false,
    val accountNumber: String = String.empty(),
    val isActive: Boolean = false,
    val availableBalance: Amount = Amount.empty(),
    val currency: Currencies = DEFAULT_CURRENCY,
    private val currentBalance: Amount = Amount.empty(),
    val name: String = String.empty(),
    val refreshedAt: String = String.empty(),
    val routingNumber: String = String.empty(),
    val type: ExternalAccountType = ExternalAccountType.BANK_ACCOUNT,
    val fundingSourceStatus: FundingSourceStatus = FundingSourceStatus.ACTIVE,
    val canBeFundingSource: Boolean = true,
    val createdAt: String = String.empty(),
    val bicSwift: String = String.empty(),
    val iban: String = String.empty()
) : Serializable {
    // Credit cards show their available balance, other accounts their current balance
    val balance: Amount =
        if (type == ExternalAccountType.CREDIT_CARD) {
            availableBalance
        } else {
            // currentBalance is private, so callers can only read it through balance, and only for
            // non-credit-card accounts.
            currentBalance
        }
}
