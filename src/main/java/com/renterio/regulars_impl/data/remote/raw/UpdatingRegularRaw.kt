/*
 * JSON-mapped form of a domain UpdatingRegular, built by fromUpdatingRegular; only transaction_id
 * may be null.
 */
package com.renterio.regulars_impl.data.remote.raw

import com.renterio.regulars.domain.models.UpdatingRegular
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatingRegularRaw(
        val periodicity: Double,

        val category: String,

        val amount: AmountRaw,

        val next_date: String,

        val label: String,

        val transaction_id: String?
) {

        companion object {

                /**
                 * Maps frequency to its periodicity number, category to its categoryValue, name to
                 * label and amount through AmountRaw.fromAmount; nextDate and transactionId pass
                 * through unchanged.
                 */
                fun fromUpdatingRegular(updatingRegular: UpdatingRegular): UpdatingRegularRaw {
                        return UpdatingRegularRaw(
                                periodicity = updatingRegular.frequency.periodicity,
                                category = updatingRegular.category.categoryValue,
                                amount = AmountRaw.fromAmount(updatingRegular.amount),
                                next_date = updatingRegular.nextDate,
                                label = updatingRegular.name,
                                transaction_id = updatingRegular.transactionId
                        )
                }
        }
}
