/*
 * JSON model holding a single required url string.
 */
package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PocketStatementRaw(
    val url: String
)
