/*
 * Reads and writes UpdatedAssetListRaw as a JSON object with one required key, items, which is a
 * string array. fromJson throws if items is null or missing and ignores other keys. toJson writes
 * items back as a single array.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UpdatedAssetListRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatedAssetListRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * The element type String comes from the parameterized type, so each array entry is read by the
   * String adapter from Moshi.
   */
  private val listAdapter: JsonAdapter<List<String>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "items",
    )

  override fun fromJson(reader: JsonReader): UpdatedAssetListRaw {
    var items: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only a null or absent value makes
        // parsing fail.
        0 -> items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()

    return UpdatedAssetListRaw(
      items = items ?: throw Util.missingProperty("items", "items", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: UpdatedAssetListRaw?,
  ) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("items"); listAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdatedAssetListRaw)"
}
