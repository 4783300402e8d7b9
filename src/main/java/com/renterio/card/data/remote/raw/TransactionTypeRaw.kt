/*
 * Maps nine transaction type strings onto enum constants and converts each to a domain type. Eight
 * keep the same name. COMBO_DEPOSITOR maps to COMBO_DEPOSIT.
 */
package com.renterio.card.data.remote.raw

import com.renterio.cardApi.domain.models.TransactionType
import com.squareup.moshi.Json

enum class TransactionTypeRaw {
    @Json(name = "internal_transfer_in")
    INTERNAL_TRANSFER_IN,

    @Json(name = "internal_transfer_out")
    INTERNAL_TRANSFER_OUT,

    @Json(name = "atm_withdrawal")
    ATM_WITHDRAWAL,

    @Json(name = "transfer_in")
    TRANSFER_IN,

    @Json(name = "combo_depositor")
    COMBO_DEPOSITOR,

    @Json(name = "transfer_out")
    TRANSFER_OUT,

    @Json(name = "refund")
    REFUND,

    @Json(name = "chargeback")
    CHARGEBACK,

    @Json(name = "chargeback_reversal")
    CHARGEBACK_REVERSAL,
    ;

    /**
     * The branch order here differs from the declaration order, which is harmless since each
     * constant is matched by identity. The when is exhaustive, so a new constant without a branch
     * fails to compile.
     */
    internal fun toTransactionType(): TransactionType =
        when (this) {
            INTERNAL_TRANSFER_IN -> TransactionType.INTERNAL_TRANSFER_IN
            INTERNAL_TRANSFER_OUT -> TransactionType.INTERNAL_TRANSFER_OUT
            ATM_WITHDRAWAL -> TransactionType.ATM_WITHDRAWAL
            TRANSFER_IN -> TransactionType.TRANSFER_IN
            TRANSFER_OUT -> TransactionType.TRANSFER_OUT
            REFUND -> TransactionType.REFUND
            CHARGEBACK -> TransactionType.CHARGEBACK
            CHARGEBACK_REVERSAL -> TransactionType.CHARGEBACK_REVERSAL
            // Here the domain name differs from the raw one.
            COMBO_DEPOSITOR -> TransactionType.COMBO_DEPOSIT
        }
}
