/*
 * JSON model read by Moshi; total may be null, every other field is required.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomationDescription(
    val title: String,
    val subtitle: String,
    val order: Int,
    val enabled: Boolean,
    val types: List<AutomationItem>,
    val total: TotalSaved?
)
