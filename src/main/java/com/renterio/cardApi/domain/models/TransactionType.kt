/*
 * Lists transaction kinds. Transaction and TransactionDetails default to UNKNOWN when none is
 * given.
 */
package com.renterio.cardApi.domain.models

enum class TransactionType {
    INTERNAL_TRANSFER_IN,
    INTERNAL_TRANSFER_OUT,
    ATM_WITHDRAWAL,
    TRANSFER_IN,
    COMBO_DEPOSIT,
    TRANSFER_OUT,
    REFUND,
    UNKNOWN,
    CHARGEBACK,
    CHARGEBACK_REVERSAL
}
