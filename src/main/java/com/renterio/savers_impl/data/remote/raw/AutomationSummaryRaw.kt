/*
 * The top-level automation summary read by Moshi: a header, the entries under "brain_automations",
 * and a cta block.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AutomationSummaryRaw(
    @Json(name = "header") val header: HeaderRaw,
    @Json(name = "brain_automations") val brainAutomations: List<AutomationDescriptionRaw>,
    @Json(name = "cta") val cta: CtaRaw
)
