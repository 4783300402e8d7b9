/*
 * Holds one transaction's id, amount and date, read and written through a Moshi-generated JSON
 * adapter.
 */
package com.renterio.regulars.domain.models

import com.renterio.utilities.Amount

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegularExpenseTransaction(
    internal val id: String,
    val amount: Amount,
    val date: String
)
