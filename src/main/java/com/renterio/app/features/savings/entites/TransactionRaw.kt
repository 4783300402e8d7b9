/*
 * Holds a savings transaction as parsed from JSON, with every field nullable. toTransaction builds
 * the Transaction model and delegates the amount and nested params to their own raw classes'
 * converters. A missing params object is replaced by TransactionParamsRaw.empty() first.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.Transaction
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * toTransaction reads only id, amount, settlement_estimate, created_at and params. The other
 * fields stay on this raw object.
 */
data class TransactionRaw(
    private val id: String? =null,
    private val amount: AmountRaw? =null,
    private val created_at: String? =null,
    private val description: String? =null,
    private val status: String? =null,
    private val type: String? =null,
    private val reference: String? =null,
    private val attribution: String? =null,
    private val settlement_estimate: String? =null,
    private val params: TransactionParamsRaw? =null,
) {
    companion object {
        /**
         * Gives non-null defaults for every field, with params filled by its own empty().
         */
        fun empty() : TransactionRaw {
            return TransactionRaw(
                id = String.empty(),
                amount = AmountRaw.empty(),
                created_at = String.empty(),
                description = String.empty(),
                status = String.empty(),
                type = String.empty(),
                reference = String.empty(),
                attribution = String.empty(),
                settlement_estimate = String.empty(),
                params = TransactionParamsRaw.empty(),
            )
        }
    }


    /**
     * The arguments are positional, so settlement_estimate and created_at must keep the order of
     * Transaction's constructor. Null params still yield a full TransactionParams built from the
     * empty defaults.
     */
    fun toTransaction(): Transaction {
        return Transaction(
            id.toSafeString(),
            amount?.toAmount() ?: Amount.empty(),
            settlement_estimate.toSafeString(),
            created_at.toSafeString(),
            (params ?: TransactionParamsRaw.empty()).toTransactionParams(),
        )
    }
}
