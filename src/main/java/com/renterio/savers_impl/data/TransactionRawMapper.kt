package com.renterio.savers_impl.data

import com.renterio.savers_impl.data.remote.raw.TransactionRaw
import com.renterio.savers_impl.domain.models.Transaction
import com.renterio.savers_impl.domain.models.TransactionParams
import com.renterio.utilities.Amount

/**
 * The transaction as the savers screens read it; a missing amount or date reads as zero or empty,
 * and the params fall back to the transaction's own id and amount.
 */
fun TransactionRaw.toDomainModel(): Transaction {
    val amount = amount?.toAmount() ?: Amount()
    return Transaction(
        id = id.orEmpty(),
        amount = amount,
        settlementEstimate = settlement_estimate.orEmpty(),
        createdAt = created_at.orEmpty(),
        params = TransactionParams(amount = params?.amount?.toAmount() ?: amount, id = params?.id ?: id.orEmpty()),
    )
}
