/*
 * Holds one decoded JSON object with five required, non-null fields. The snake_case key
 * subscription_plan is mapped onto subscriptionPlan through @Json.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuasaRexRaw(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "order")
    val order: Int,
    @Json(name = "progress")
    val progress: Double,
    @Json(name = "subscription_plan")
    val subscriptionPlan: String,
)
