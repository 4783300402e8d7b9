/*
 * Like Transaction, but without a settlement estimate, and with optional exchange details that
 * stay null unless supplied.
 */
package com.renterio.cardApi.domain.models

import com.renterio.utilities.Amount

data class TransactionDetails(
    val id: String,
    val title: String = "",
    val amount: Amount = Amount(),
    val type: TransactionType = TransactionType.UNKNOWN,
    val status: TransactionStatus = TransactionStatus.UNKNOWN,
    val createdAt: String = "",
    val exchangeInfo: ExchangeInfo? = null
)
