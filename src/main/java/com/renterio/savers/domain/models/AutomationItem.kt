/*
 * Pairs an automation type with an optional image that defaults to null when JSON omits it.
 */
package com.renterio.savers.domain.models

import com.renterio.savers.domain.models.brain_data.AutomationType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomationItem(val type: AutomationType, val image: String? = null)
