/*
 * Converts TileContentRaw to and from a JSON object with the required string keys "title" and
 * "subtitle". Reading visits every key, stores each known one in a nullable local and skips the
 * rest. It builds the object only after the closing brace, so both keys must be present and
 * non-null, in any order.
 */
package com.renterio.compliance.data.remote.raw.tile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TileContentRawJsonAdapter(moshi: Moshi) : JsonAdapter<TileContentRaw>() {
  /**
   * selectName returns 0 for "title", 1 for "subtitle" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  /**
   * A single string adapter is shared by both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): TileContentRaw? {
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is caught later, when the
        // object is built.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"A"} leaves subtitle null, so missingProperty is thrown for
    // "subtitle".
    return TileContentRaw(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TileContentRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }

  /**
   * 36 = a 21-character prefix + the 14-character type name + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TileContentRaw").append(')') }
}
