/*
 * Holds one optional AmountRaw in the private amount_to_withdraw field.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.home.entities.AmountRaw

data class AmountToWithdrawRaw(
    private val amount_to_withdraw: AmountRaw? = null
)
