/*
 * Reads and writes StepHeaderRaw as a JSON object with two string fields, asset_type and
 * asset_url, through Moshi. fromJson walks the object's names, fills two locals and builds the
 * value only after endObject, while toJson writes both fields in a fixed order.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StepHeaderRawJsonAdapter(moshi: Moshi) : JsonAdapter<StepHeaderRaw>() {
  /**
   * The index order here decides the branches in fromJson: "asset_type" gives 0 and "asset_url"
   * gives 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("asset_type", "asset_url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "asset_type")

  override fun fromJson(reader: JsonReader): StepHeaderRaw {
    var assetType: String? = null
    var assetUrl: String? = null
    reader.beginObject()
    // A repeated name is read again, and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // Parse asset_type at path $.asset_type
          assetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset_type", "asset_type", reader)
        }

        1 -> {
          // Parse asset_url at path $.asset_url
          assetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset_url", "asset_url", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // If either field is absent, this throws a missing-property error after the whole object has
    // been consumed.
    return StepHeaderRaw(
          asset_type = assetType ?: throw Util.missingProperty("asset_type", "asset_type", reader),
          asset_url = assetUrl ?: throw Util.missingProperty("asset_url", "asset_url", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: StepHeaderRaw?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("asset_type")
      stringAdapter.toJson(writer, value.asset_type)

      writer.name("asset_url")
      stringAdapter.toJson(writer, value.asset_url)

      writer.endObject()
    }
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StepHeaderRaw").append(')') }
}
