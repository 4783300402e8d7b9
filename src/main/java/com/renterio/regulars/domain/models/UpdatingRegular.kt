/*
 * Groups the new values for a regular. transactionId is optional and defaults to null.
 */
package com.renterio.regulars.domain.models

import com.renterio.utilities.Amount

data class UpdatingRegular(
    val name: String,
    val amount: Amount,
    val category: Category,
    val frequency: RegularityEnum,
    val nextDate: String,
    val transactionId: String? = null
)
