/*
 * A type and creation time, with a generated Moshi adapter.
 */
package com.renterio.invite.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Poke(
    val type: String,
    val createdAt: String,
)
