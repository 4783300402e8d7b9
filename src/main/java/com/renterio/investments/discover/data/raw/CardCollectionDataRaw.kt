/*
 * Wraps the card items list parsed from a collection's data object.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardCollectionDataRaw(
    val items: List<CardItemRaw>
)
