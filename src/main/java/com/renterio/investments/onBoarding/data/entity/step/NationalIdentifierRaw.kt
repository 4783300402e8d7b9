/*
 * Holds one identifier entry: required label and can_expire, nullable expiration_date and value.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalIdentifierRaw(
    val label: String,
    val can_expire: Boolean,
    val expiration_date: String?,
    val value:String?
)
