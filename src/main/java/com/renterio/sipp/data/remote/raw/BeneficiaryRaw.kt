/*
 * One beneficiary as read from JSON: name, relationship and percentage, all required.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeneficiaryRaw(
    val full_name: String,
    val relationship: BeneficiaryRelationshipTypeRaw,
    val percentage: Int
)
