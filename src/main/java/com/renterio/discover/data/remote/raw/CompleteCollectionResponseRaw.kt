/*
 * Wraps complete-collection data parsed from JSON, using a default when absent.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CompleteCollectionResponseRaw(
    val data: CompleteCollectionDataRaw = CompleteCollectionDataRaw(),
)
