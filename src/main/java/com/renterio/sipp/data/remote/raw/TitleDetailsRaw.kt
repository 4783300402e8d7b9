package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

/** The about-you step's title and names; each may be absent. */
@JsonClass(generateAdapter = true)
data class TitleDetailsRaw(
    val title: TitleOptionRaw?,
    val first_name: String?,
    val last_name: String?,
)
