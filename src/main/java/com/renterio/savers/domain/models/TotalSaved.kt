/*
 * Holds an amount with its subtitle; Moshi's annotation marks it for JSON adapter generation.
 */
package com.renterio.savers.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalSaved(
	val amount: Amount,
	val subtitle: String,
)
