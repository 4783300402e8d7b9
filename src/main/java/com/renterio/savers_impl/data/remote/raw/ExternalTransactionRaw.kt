/*
 * Holds one transaction as read from JSON. Every field is nullable and defaults to null, so any
 * subset of its keys deserializes.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalTransactionRaw(
    val amount: AmountRaw? = null,
    val date: String? = null,
    val id: String? = null,
    val description: String? = null,
    val category: CategoryRaw? = null,
    val merchant: String? = null,
)
