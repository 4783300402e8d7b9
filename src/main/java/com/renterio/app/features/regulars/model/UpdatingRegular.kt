package com.renterio.app.features.regulars.model

import com.renterio.utilities.Amount

/**
 * Carries the name, amount, category, frequency and next date used to update a regular expense,
 * with transactionId defaulting to null.
 */
data class UpdatingRegular(
    val name: String,
    val amount: Amount,
    val category: Category,
    val frequency: RegularityEnum,
    val nextDate: String,
    val transactionId: String? = null
)
