/*
 * Holds a nullable minimum balance amount under its server field name.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.home.entities.AmountRaw

data class MinimumBalanceRaw(
    private val minimum_balance: AmountRaw? = null
)
