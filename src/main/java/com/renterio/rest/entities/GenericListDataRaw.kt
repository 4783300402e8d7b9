/*
 * Wraps a JSON payload whose data field holds a list of T.
 */
package com.renterio.rest.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericListDataRaw<T>(
    val data: List<T>
)
