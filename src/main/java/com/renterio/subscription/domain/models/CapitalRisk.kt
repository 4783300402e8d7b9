/*
 * Holds a required message and an optional url; it is Serializable and has a Moshi-generated JSON
 * adapter.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CapitalRisk(
    val url: String?,
    val message: String
) : Serializable
