/*
 * Holds one choice entry decoded from JSON. Every field is nullable and defaults to null, so
 * absent keys still decode, and CategoryRaw maps the lowercase wire names onto its constants.
 */
package com.renterio.dornedex.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceRaw(
    val order: Int? = null,
    val icon: String? = null,
    val title: String? = null,
    val deeplink : String? = null,
    val category : CategoryRaw? = null
){

    /**
     * Moshi's enum adapter rejects category strings outside these names.
     */
    enum class CategoryRaw{
        @Json(name = "saving")
        SAVING,
        @Json(name = "funds")
        FUNDS,
        @Json(name = "pension")
        PENSION,
        @Json(name = "stocks")
        STOCKS,
        @Json(name = "interest")
        INTEREST,
        @Json(name = "mmf")
        MMF,
        @Json(name = "cash_isa")
        CASH_ISA,
        @Json(name = "generic")
        GENERIC
    }
}
