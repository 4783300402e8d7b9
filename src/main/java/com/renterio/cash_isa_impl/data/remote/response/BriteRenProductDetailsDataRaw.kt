/*
 * Holds four required strings, icon, interest, subtitle and title, each read from the JSON key of
 * the same name.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BriteRenProductDetailsDataRaw(
    @param:Json(name = "icon") val icon: String,
    @param:Json(name = "interest") val interest: String,
    @param:Json(name = "subtitle") val subtitle: String,
    @param:Json(name = "title") val title: String,
)
