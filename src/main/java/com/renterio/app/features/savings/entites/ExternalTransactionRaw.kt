/*
 * Holds a raw transaction record whose fields are all optional and turns it into the
 * ExternalTransaction model. toExternalTransaction runs each string through toSafeString. When the
 * amount or category is missing, it uses an empty value in its place. empty() builds an instance
 * with every field set to an empty value instead of null.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.ExternalTransaction
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class ExternalTransactionRaw(
    private val amount: AmountRaw? = null,
    private val date: String? = null,
    private val id: String? = null,
    private val description: String? = null,
    private val category: CategoryRaw? = null,
    private val merchant: String? = null
) {
    /**
     * Amount and category are converted through their own raw types. A null amount becomes
     * Amount.empty(), and a null category is replaced by CategoryRaw.empty() before toCategory
     * runs.
     */
    fun toExternalTransaction(): ExternalTransaction {
        return ExternalTransaction(
            amount = amount?.toAmount() ?: Amount.empty(),
            date = date.toSafeString(),
            id = id.toSafeString(),
            description = description.toSafeString(),
            category = (category ?: CategoryRaw.empty()).toCategory(),
            merchant = merchant.toSafeString(),
        )
    }

    companion object {
        fun empty(): ExternalTransactionRaw {
            return ExternalTransactionRaw(
                amount = AmountRaw.empty(),
                date = String.empty(),
                id = String.empty(),
                description = String.empty(),
                category = CategoryRaw.empty(),
                merchant = String.empty()
            )
        }
    }
}
