/*
 * Holds a transfer as parsed from JSON and converts it into the Transfer model. Missing values
 * become an empty amount, a safe string or an empty destinations list.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.Transfer
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class TransferRaw(
    private val amount: AmountRaw? = null,
    private val source: String? = null,
    private val destinations: List<DestinationRaw>? = null,
) {
    companion object {
        /**
         * Destinations stay null here, which toTransfer then turns into an empty list.
         */
        fun empty(): TransferRaw {
            return TransferRaw(
                AmountRaw.empty(),String.empty(),
                null
            )
        }
    }

    /**
     * Named arguments keep the mapping correct even though their order differs from the fields'.
     */
    fun toTransfer(): Transfer {
        return Transfer(
            destinations = destinations?.map { it.toDestination() } ?: listOf(),
            amount = amount?.toAmount() ?: Amount.empty(),
            source = source.toSafeString(),
        )
    }
}
