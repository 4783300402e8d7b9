/*
 * Wraps a curated collection's item list, which defaults to empty when absent.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CompleteCollectionDataRaw(
    val items: List<CollectionItemRaw> = emptyList()
)
