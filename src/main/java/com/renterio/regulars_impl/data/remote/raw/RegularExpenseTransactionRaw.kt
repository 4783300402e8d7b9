/*
 * Holds one transaction as read from JSON, with every field optional and null by default, and
 * converts it to the domain RegularExpenseTransaction.
 */
package com.renterio.regulars_impl.data.remote.raw

import com.renterio.regulars.domain.models.RegularExpenseTransaction
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RegularExpenseTransactionRaw(
    internal val id: String? = null,
    internal val amount: AmountRaw? = null,
    internal val date: String? = null
) : Serializable {

    /**
     * Missing id or date become empty strings and a missing amount becomes Amount(), so no null is
     * passed on.
     */
    fun toRegularExpenseTransaction(): RegularExpenseTransaction {
        return RegularExpenseTransaction(
            id = id ?: "",
            amount = amount?.toAmount() ?: Amount(),
            date = date ?: ""
        )
    }

    companion object
}
