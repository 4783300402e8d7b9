/*
 * Converts NationalityRaw to and from JSON with Moshi and requires name, code and emoji as
 * non-null strings. fromJson accepts keys in any order, skips unknown ones and lets a repeated key
 * overwrite the earlier value. After the object closes, it builds NationalityRaw only if all three
 * keys were seen. toJson writes the three keys in a fixed order.
 */
package com.renterio.nationalities.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NationalityRawJsonAdapter(moshi: Moshi) : JsonAdapter<NationalityRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "emoji")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(NationalityRaw)"

  override fun fromJson(reader: JsonReader): NationalityRaw {
    var name: String? = null
    var code: String? = null
    var emoji: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, before the rest of the object
        // is read.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                reader)
        2 -> emoji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji", "emoji",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which throws missingProperty; for
    // example, {"name":"X","code":"Y"} fails on emoji.
    return NationalityRaw(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader)
    )
  }

  /**
   * A null value throws, so nullable writes need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: NationalityRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("emoji")
    stringAdapter.toJson(writer, value.emoji)
    writer.endObject()
  }
}
