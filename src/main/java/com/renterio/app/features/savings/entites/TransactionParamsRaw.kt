/*
 * Holds the params object of a savings transaction as parsed from JSON, with every field nullable.
 * It turns that object into a TransactionParams model that has defaults in place of nulls. The
 * field names are the JSON keys themselves, since none carry SerializedName.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.TransactionParams
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class TransactionParamsRaw(
    private val description: String? = null,
    private val amount: AmountRaw? = null,
    private val automatic: Boolean? = null,
    private val saver_literal: String? = null,
    private val status: String? = null,
    private val id: String? = null,
    private val saver_runs: List<SaverRunsRaw>? = null,
    private val transfer: TransferRaw? = null,
) {
    companion object {
        /**
         * Every field gets a non-null default here. TransactionRaw.toTransaction relies on this
         * when the params object is absent.
         */
        fun empty(): TransactionParamsRaw {
            return TransactionParamsRaw(
                String.empty(),
                AmountRaw.empty(),
                false,
                String.empty(),
                String.empty(),
                String.empty(),
                listOf(),
                TransferRaw.empty(),
            )
        }
    }


    /**
     * Strings go through toSafeString, a missing amount becomes Amount(), automatic becomes false
     * and saver_runs becomes an empty list. Transfer is the only value left null when absent.
     */
    fun toTransactionParams(): TransactionParams {
        return TransactionParams(
            description.toSafeString(),
            amount?.toAmount() ?: Amount(),
            automatic ?: false,
            saver_literal.toSafeString(),
            status.toSafeString(),
            id.toSafeString(),
            saver_runs?.map { it.toSaverRun() } ?: listOf(),
            transfer?.toTransfer()
        )
    }
}
