/*
 * Describes one step with four required text fields, each read from the JSON key of the same name.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StepRaw(
    @Json(name = "icon") val icon: String,
    @Json(name = "name") val name: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "title") val title: String,
)
