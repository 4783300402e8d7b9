/*
 * A JSON-mapped header with a required title and an optional subtitle and details.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomationHeader(val title: String, val subtitle: String?, val details: SavedDetails?)
