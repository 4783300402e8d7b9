/*
 * Holds a saver's required naughty rule, read and written through SaverConfigJsonAdapter.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaverConfig(
    val naughty: NaughtyRule,
)
