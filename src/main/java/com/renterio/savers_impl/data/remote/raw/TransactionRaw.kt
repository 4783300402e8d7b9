/*
 * Mirrors the transaction JSON object key for key, so the property names keep snake_case. Every
 * field is nullable and defaults to null, and params nests a TransactionParamsRaw.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionRaw(
    val id: String? = null,
    val amount: AmountRaw? = null,
    val created_at: String? = null,
    val description: String? = null,
    val status: String? = null,
    val type: String? = null,
    val reference: String? = null,
    val attribution: String? = null,
    val settlement_estimate: String? = null,
    val params: TransactionParamsRaw? = null,
)
