/*
 * Holds one investment's money figures, holdings, flags and linked account as an immutable value,
 * with money typed as Amount and the account nested as an InvestmentAccount.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter, so fields with defaults may be absent from the JSON, while a
 * missing non-null field without a default fails decoding.
 */
@JsonClass(generateAdapter = true)
data class Investment(
    val product: String,
    val investorSince: String,
    val performance: Double,
    val flavor: String,
    val displayName: String,
    val depositTotal: Amount,
    val account: InvestmentAccount,
    val active: Boolean,
    val earnings: Amount,
    val investmentQuantity: InvestmentQuantity,
    val id: String,
    val balance: Amount,
    val futureAvailableBalance: Amount?,
    val feedId: String,
    val taxRelief: Amount,
    val monthDepositTotal: Amount? = null,
    val hasPendingTransactions: Boolean = false,
    val averageCostPerShare: Amount,
    val isHidden: Boolean = false,
    val availableWithdrawalBalance: Amount?
)
