/*
 * Maps a breakdown entry whose fields may all be absent into the Breakdown model, so each field
 * gets a value before the model is built.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.Breakdown
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString

/**
 * Every property is private and defaults to null, so toBreakdown is the only way shown to read
 * them, and the type string goes through EntryTypeRaw before it reaches the model.
 */
data class BreakdownRaw(
    private val name: String? = null,
    private val description: String? = null,
    private val color: String? = null,
    private val type: String? = null,
    private val amount: AmountRaw? = null
) {
    /**
     * A missing amount becomes Amount.defaultAmount(). Null strings and a null type are handed to
     * toSafeString and EntryTypeRaw.fromString.
     */
    fun toBreakdown(): Breakdown =
        Breakdown(
            name = name.toSafeString(),
            description = description.toSafeString(),
            color = color.toSafeString(),
            type = EntryTypeRaw.fromString(type).toEntryType(),
            amount = amount?.toAmount() ?: Amount.defaultAmount()
        )
}
