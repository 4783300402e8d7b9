/*
 * Groups a savings total with counts of pockets and goals.
 */
package com.renterio.youraccount_impl.view.model

import com.renterio.utilities.Amount

data class SavingsAndPockets(
    val savingsTotal: Amount,
    val pocketsCount: Int,
    val goalsCount: Int,
)
