/*
 * Builds the outgoing payload for updating a regular expense from the UpdatingRegular domain
 * model. Unlike the raw read classes, every field except transaction_id is non-null and has no
 * default.
 */
package com.renterio.app.features.regulars.entities

import com.renterio.app.features.regulars.model.UpdatingRegular

data class UpdatingRegularRaw(
    private val periodicity: Double,
    private val category: String,
    private val amount: AmountRaw,
    private val next_date: String,
    private val label: String,
    private val transaction_id: String?,
) {
    companion object {
        /**
         * Renames fields as it copies them: frequency becomes its periodicity number, category
         * becomes its categoryValue string and name becomes label. AmountRaw.fromAmount converts
         * the amount.
         */
        fun from(updatingRegular: UpdatingRegular): UpdatingRegularRaw {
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
