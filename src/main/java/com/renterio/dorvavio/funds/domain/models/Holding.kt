/*
 * Immutable record of three strings, each empty when absent from JSON.
 */
package com.renterio.dorvavio.funds.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Holding(val title: String = "", val performance: String = "", val imageUrl: String = "")
