/*
 * Decoded nationality entry with code, display name and emoji, all required.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalityRaw(
    val alpha2_code: String,
    val name: String,
    val emoji: String,
)
