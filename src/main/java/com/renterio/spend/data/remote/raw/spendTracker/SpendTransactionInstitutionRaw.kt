/*
 * Describes the institution behind a transaction: its name, logo and institution type.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendTransactionInstitutionRaw(
	val name: String,
	val logo: String,
	val type: ExternalInstitutionTypeRaw
)
