/*
 * Maps the four transaction status strings onto enum constants and converts each to the domain
 * status of the same name.
 */
package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.TransactionStatus
import com.squareup.moshi.Json

enum class TransactionStatusRaw {
    /**
     * Moshi's enum adapter uses this name on the wire.
     */
    @Json(name = "succeeded")
    SUCCEEDED,

    @Json(name = "declined")
    DECLINED,

    @Json(name = "pending")
    PENDING,

    @Json(name = "cancelled")
    CANCELLED,
    ;

    /**
     * The when is exhaustive, so a new constant without a branch fails to compile.
     */
    internal fun toTransactionStatus(): TransactionStatus =
        when (this) {
            SUCCEEDED -> TransactionStatus.SUCCEEDED
            DECLINED -> TransactionStatus.DECLINED
            PENDING -> TransactionStatus.PENDING
            CANCELLED -> TransactionStatus.CANCELLED
        }
}
