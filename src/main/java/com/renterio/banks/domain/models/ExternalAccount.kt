/*
 * Holds one linked external account as a Moshi-serializable value that also implements
 * BankAccount, with a default for every field so JSON missing some keys still decodes. Its balance
 * is chosen once, at construction, from the account type.
 */
package com.renterio.banks.domain.models

import app.core2.CurrencyConfig
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalAccount(
    override val id: String = "",
    override val isPrimary: Boolean = false,
    override val accountNumber: String = "",
    val isActive: Boolean = false,
    val availableBalance: Amount = Amount.defaultAmount(),
    override val currency: Currencies = CurrencyConfig.currency,
    internal val currentBalance: Amount = Amount.Companion.defaultAmount(),
    override val name: String = "",
    val refreshedAt: String = "",
    override val routingNumber: String = "",
    val type: ExternalAccountType = ExternalAccountType.BANK_ACCOUNT,
    val fundingSourceStatus: FundingSourceStatus = FundingSourceStatus.ACTIVE,
    val canBeFundingSource: Boolean = true,
    val createdAt: String = "",
    override val bicSwift: String = "",
    override val iban: String = "",
) : Serializable, BankAccount {
    // Credit cards report their available balance; other accounts their current balance.
    val balance: Amount = if (type != ExternalAccountType.CREDIT_CARD) {
        // For example, a BANK_ACCOUNT with currentBalance 100 and availableBalance 80 reports 100.
        currentBalance
    } else {
        // Only CREDIT_CARD reaches this branch.
        availableBalance
    }
}
