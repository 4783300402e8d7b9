/*
 * Holds a transaction as received, with every field nullable, and converts it into the Transaction
 * model through toTransaction.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Transaction
import com.renterio.app.features.home.model.TransactionType
import com.renterio.app.features.savings.entites.AmountRaw
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString
import com.renterio.utilities.Amount

data class TransactionRaw(
    private val description: String? = null,
    private val type: String? = null,
    private val amount: AmountRaw? = null,
    private val id: String? = null,
    private val status: String? = null,
    private val date: String? = null,
    private val logo: String? = null,
    private val emoji: String? = null,
) {
    /**
     * A missing amount becomes a default Amount(), and type is resolved by TransactionType.from
     * from the raw string, which may be null. Only emoji goes through a safe call, so a null emoji
     * stays null while the other string fields always pass through toSafeString.
     */
    fun toTransaction(): Transaction = Transaction(
        description = description.toSafeString(),
        type = TransactionType.from(type),
        amount = amount?.toAmount() ?: Amount(),
        id = id.toSafeString(),
        status = status.toSafeString(),
        date = date.toSafeString(),
        logo = logo.toSafeString(),
        emoji = emoji?.toSafeString(),
    )

    companion object {
        // Leaves logo and emoji at their null defaults, so calling toTransaction on this value
        // gives a null emoji.
        fun empty() = TransactionRaw(
            description = String.empty(),
            type = String.empty(),
            amount = AmountRaw.empty(),
            id = String.empty(),
            status = String.empty(),
            date = String.empty()
        )
    }
}
