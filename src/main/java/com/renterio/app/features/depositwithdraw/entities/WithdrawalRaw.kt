/*
 * Holds a withdrawal request in raw form: a nullable amount and source, both private, so they are
 * set only through the constructor.
 */
package com.renterio.app.features.depositwithdraw.entities

import com.renterio.app.features.savings.entites.AmountRaw
import com.renterio.ui.utils.empty

data class WithdrawalRaw(
    private val amount: AmountRaw? = null,
    private val source: String? = null
) {
    companion object {
        /**
         * Fills both fields with empty placeholders rather than nulls.
         */
        fun empty(): WithdrawalRaw {
            return WithdrawalRaw(
                AmountRaw.empty(),
                String.empty()
            )
        }
    }
}
