package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * terms defaults to null, so a response without it still decodes.
 */
@JsonClass(generateAdapter = true)
data class CardTermsRaw(
    val terms:String? = null
)
