/*
 * Reads and writes SearchAssetsResponseRaw, whose only key, data, holds a list of SearchAssetRaw.
 * Unlike the other adapters here, it maps both a missing data key and an explicit null to null
 * instead of throwing, so {} parses to data = null.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SearchAssetsResponseRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchAssetsResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Built from the parameterized type List<SearchAssetRaw>, so each element goes through the
   * SearchAssetRaw adapter that Moshi resolves.
   */
  private val listAdapter: JsonAdapter<List<SearchAssetRaw>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, SearchAssetRaw::class.java),
      emptySet(),
      "data",
    )

  override fun fromJson(reader: JsonReader): SearchAssetsResponseRaw {
    var data: List<SearchAssetRaw>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: a JSON null is stored as null, and an empty array gives an
        // empty list.
        0 -> data = listAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()

    return SearchAssetsResponseRaw(data = data)
  }

  override fun toJson(
    writer: JsonWriter,
    value_: SearchAssetsResponseRaw?,
  ) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data"); listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchAssetsResponseRaw)"
}
