/*
 * Raw transfer request made of an AmountRaw plus nullable source and destination fields.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.savings.entites.AmountRaw
import com.renterio.ui.utils.empty

data class TransferRaw(
    private val amount: AmountRaw? = null,
    private val source: String? = null,
    private val destination: String? = null
) {
    companion object {
        /**
         * Source gets String.empty() but destination stays null.
         */
        fun empty() = TransferRaw(amount = AmountRaw.empty(), source = String.empty(), destination = null)
    }
}
