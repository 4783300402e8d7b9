package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * # SavingSummaryRaw
 *
 * Raw data transfer object with header content, saver types, and call-to-action data.
 *
 * ## Fields
 * - [header]: Summary header information
 * - [saverTypes]: List of saver type descriptions
 * - [cta]: Call-to-action information
 *
 * ## Notes
 * - All fields are required (non-nullable)
 */
@JsonClass(generateAdapter = true)
data class SavingSummaryRaw(
    @Json(name = "header") val header: HeaderRaw,
    @Json(name = "saver_types") val saverTypes: List<SaverDescriptionRaw>,
    @Json(name = "cta") val cta: CtaRaw
)
