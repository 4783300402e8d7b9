/*
 * Maps an optional destination record onto a Destination model. The string fields go through
 * toSafeString, and the nested AmountRaw is converted with its own toAmount.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.Destination
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class DestinationRaw(
    private val id: String? = null,
    private val amount: AmountRaw? = null,
    private val emoji: String? = null,
    private val label: String? = null,
    private val name: String? = null
) {

    companion object {
        fun empty() = DestinationRaw(
            id = String.empty(),
            amount = AmountRaw.empty(),
            emoji = String.empty(),
            label = String.empty(),
            name = String.empty()
        )
    }

    /**
     * Only a null amount falls back to Amount.empty(). An AmountRaw that is present is always
     * converted by its toAmount.
     */
    fun toDestination(): Destination {
        return Destination(
            id = id.toSafeString(),
            amount = amount?.toAmount() ?: Amount.Companion.empty(),
            emoji = emoji.toSafeString(),
            label = label.toSafeString(),
            name = name.toSafeString()
        )
    }
}
