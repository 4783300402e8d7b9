/*
 * Holds a base-to-target currency ratio as text, each field defaulting to an empty string when
 * absent.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyConversionRateRaw(
    val base: String = "",
    val target: String = "",
    val ratio: String = ""
)
