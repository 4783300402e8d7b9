package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.Instalment
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString

data class InstalmentRaw(
    private val end_date: String? = null,
    private val type: String? = null,
    private val duration_in_days: Int? = null,
    private val id: String? = null,
    private val amount: AmountRaw? = null,
    private val start_date: String? = null
) {
    /**
     * Arguments are positional, so their order must follow Instalment's parameters; a missing
     * duration becomes 0 and a missing amount Amount.defaultAmount().
     */
    fun toInstalment(): Instalment {
        return Instalment(
            end_date.toSafeString(),
            type.toSafeString(),
            duration_in_days ?: 0,
            id.toSafeString(),
            amount?.toAmount() ?: Amount.defaultAmount(),
            start_date.toSafeString()
        )
    }
}
