/*
 * List of search results parsed from the JSON searchResults array.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SearchData(
    val searchResults: List<SearchResultRaw>,
)
