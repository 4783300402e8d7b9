/*
 * Holds a raw transaction with nullable id, amount and date, implements java.io.Serializable, and
 * converts into the domain RegularExpenseTransaction.
 */
package com.renterio.app.features.regulars.entities

import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.app.features.regulars.model.RegularExpenseTransaction
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString
import com.renterio.utilities.Amount
import java.io.Serializable

data class RegularExpenseTransactionRaw(
    private val id: String? = null,
    private val amount: AmountRaw? = null,
    private val date: String? = null,
) : Serializable {
    companion object {
        fun empty() = RegularExpenseTransactionRaw(
            id = String.empty(),
            amount = AmountRaw.empty(),
            date = String.empty()
        )
    }

    /**
     * A missing amount falls back to a no-argument Amount(), not the Amount.defaultAmount() that
     * RegularExpenseRaw uses. The id and date pass through toSafeString.
     */
    fun toRegularExpenseTransaction() = RegularExpenseTransaction(
        id = id.toSafeString(),
        amount = amount?.toAmount() ?: Amount(),
        date = date.toSafeString()
    )
}
