/*
 * Reads and writes SearchAssetDetailsRaw as a JSON object with the required string keys name and
 * logo, using one String adapter from Moshi for both. fromJson accepts the keys in any order and
 * skips unknown ones, then checks that both were present. toJson emits name, then logo.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchAssetDetailsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchAssetDetailsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "logo")

  /**
   * No qualifier annotations are requested, so this one String adapter can read and write both
   * name and logo.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): SearchAssetDetailsRaw {
    var name: String? = null
    var logo: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"name":"A","logo":"x","id":5} sets both fields through indexes 0 and 1 and
      // skips id through the -1 branch.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()

    return SearchAssetDetailsRaw(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: SearchAssetDetailsRaw?,
  ) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("name"); stringAdapter.toJson(writer, value_.name)
    writer.name("logo"); stringAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchAssetDetailsRaw)"
}
