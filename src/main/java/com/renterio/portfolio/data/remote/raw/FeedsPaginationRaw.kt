package com.renterio.portfolio.data.remote.raw

import vt.JsonClass

@JsonClass(generateAdapter = true)
data class FeedsPaginationRaw(
    val nextParams: Map<String, String>? = null
)
