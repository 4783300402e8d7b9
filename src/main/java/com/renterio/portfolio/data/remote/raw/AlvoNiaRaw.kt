package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * A missing data key gives a AlvoNiaDataRaw with every field null.
 */
@JsonClass(generateAdapter = true)
internal data class AlvoNiaRaw(
    val data: AlvoNiaDataRaw = AlvoNiaDataRaw(),
)
