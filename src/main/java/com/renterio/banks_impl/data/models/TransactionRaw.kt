/*
 * Holds one transaction as it arrives in JSON, with every field nullable and defaulting to null,
 * and turns it into the domain Transaction.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.Transaction
import com.renterio.banks.domain.models.TransactionType
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionRaw(
    internal val description: String? = null,
    internal val type: String? = null,
    internal val amount: AmountRaw? = null,
    internal val id: String? = null,
    internal val status: String? = null,
    internal val date: String? = null,
    internal val logo: String? = null,
    internal val emoji: String? = null,
    internal val institution_name: String? = null,
    internal val image: String? = null
) {
    /**
     * Replaces each missing string with an empty string and a missing amount with Amount() built
     * from its defaults; the type string is handed to TransactionType.from unchanged, null
     * included.
     */
    fun toTransaction(): Transaction {
        return Transaction(
            description.orEmpty(),
            TransactionType.from(type),
            amount?.toAmount() ?: Amount(),
            id.orEmpty(),
            status.orEmpty(),
            date.orEmpty(),
            logo.orEmpty(),
            emoji.orEmpty(),
            institution_name.orEmpty(),
            image.orEmpty()
        )
    }
    companion object{
        /**
         * Unlike the constructor defaults, which are all null, builds an instance whose strings
         * are empty and whose amount comes from AmountRaw.empty().
         */
        fun empty(): TransactionRaw = TransactionRaw(
            description = "",
            type = "",
            amount = AmountRaw.empty(),
            id = "",
            status = "",
            date = "",
            logo = "",
            emoji = "",
            institution_name = "",
            image = ""
        )
    }
}
