/*
 * Describes one transaction within a spend category: date and id strings, status, amount, merchant
 * and institution, with a Moshi-generated adapter.
 */
package com.renterio.spend.domain.models.spendTracker

import com.renterio.banks.domain.models.ExternalAccountType
import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendCategoryTransaction(
    val date: String,
    val id: String,
    val status: SpendTransactionStatus,
    val amount: Amount,
    val merchant: SpendTransactionMerchant,
    val institution: SpendTransactionInstitution
) {
    companion object {
        /**
         * Builds a pending transaction with a zero amount, empty strings and a bank-account
         * institution, so callers need supply no data.
         */
        fun initialize() = SpendCategoryTransaction(
            date = "",
            id = "",
            status = SpendTransactionStatus.PENDING,
            amount = Amount(0.0),
            merchant = SpendTransactionMerchant("", ""),
            institution = SpendTransactionInstitution("", "", ExternalAccountType.BANK_ACCOUNT)
        )
    }
}
