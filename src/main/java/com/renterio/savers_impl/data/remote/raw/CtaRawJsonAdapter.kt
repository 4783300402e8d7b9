/*
 * Converts CtaRaw to and from a JSON object with one required key, text, and skips any other keys.
 * Because text has no default, the constructor is called directly and no mask is kept.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class CtaRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  override fun fromJson(reader: JsonReader): CtaRaw {
    reader.beginObject()
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for text fails at once with unexpectedNull, while a repeated key simply
        // overwrites the earlier value.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
      }
    }
    reader.endObject()
    // If text is still null here, the key never appeared, and that is reported as missingProperty,
    // which is a different error from an explicit null.
    return CtaRaw(
          text = text ?: throw Util.missingProperty("text", "text", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: CtaRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CtaRaw").append(')') }
}
