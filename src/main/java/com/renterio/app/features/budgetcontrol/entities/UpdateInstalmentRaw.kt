/*
 * Builds the payload for updating an instalment, copying an Instalment's id and turning its amount
 * into the raw AmountRaw form.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.Instalment
import com.renterio.app.features.home.entities.AmountRaw

data class UpdateInstalmentRaw(
    private val id: String,
    private val amount: AmountRaw,
) {
    companion object {
        /**
         * Keeps the domain id unchanged and hands the amount conversion to AmountRaw.fromAmount.
         */
        fun fromInstalment(instalment: Instalment): UpdateInstalmentRaw {
            return UpdateInstalmentRaw(
                id = instalment.id,
                amount = AmountRaw.fromAmount(instalment.amount)
            )
        }
    }
}
