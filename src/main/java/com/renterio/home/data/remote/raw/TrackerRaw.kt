/*
 * Holds optional tracker sections. The JSON key subscription_checklist is read into quasaRex,
 * typed QuasaRexRaw.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackerRaw(
    @Json(name = "get_started") val getStarted: GetStartedRaw?,
    @Json(name = "subscription_checklist") val quasaRex: QuasaRexRaw?,
)
