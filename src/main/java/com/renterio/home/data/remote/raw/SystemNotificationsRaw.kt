/*
 * Groups notification sections. Both lists are required, while nps and tracker may be null.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemNotificationsRaw(
    val nps: NpsRaw?,
    val promos: List<PromoRaw>,
    val tracker: TrackerRaw?,
    val suggestions: List<SuggestionRaw>,
)
