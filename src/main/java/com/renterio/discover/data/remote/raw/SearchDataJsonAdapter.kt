/*
 * Converts SearchData to and from a JSON object with one required searchResults array. The list
 * adapter comes from Moshi for List<SearchResultRaw> and delegates each element to the
 * SearchResultRaw adapter. Because of that, a failure in any element aborts the whole list.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SearchDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchResults")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would erase.
     */
    private val searchResultsAdapter: JsonAdapter<List<SearchResultRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SearchResultRaw::class.java),
        emptySet(),
        "searchResults",
    )

    override fun fromJson(reader: JsonReader): SearchData {
        reader.beginObject()

        var searchResults: List<SearchResultRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list; a null array throws here, and an absent
                    // key throws when the result is built.
                    searchResults = searchResultsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "searchResults",
                        "searchResults",
                        reader,
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required: without searchResults no SearchData is built.
        return SearchData(
            searchResults = searchResults ?: throw Util.missingProperty(
                "searchResults",
                "searchResults",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchData?,
    ) {
        // Null values are refused; callers writing nullable data must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("searchResults")
        searchResultsAdapter.toJson(writer, value_.searchResults)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchData)"
}
