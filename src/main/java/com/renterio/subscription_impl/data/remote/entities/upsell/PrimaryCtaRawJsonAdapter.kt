/*
 * Reads and writes PrimaryCtaRaw as a JSON object with required color and title strings. fromJson
 * collects both in any order and skips unknown names. Only after the closing brace does it check
 * that both were seen. toJson writes color and then title.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PrimaryCtaRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrimaryCtaRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "title")

  /**
   * A single String adapter handles both color and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  /**
   * 35 is 21 prefix characters, plus 13 for the type name, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PrimaryCtaRaw").append(')') }

  public override fun fromJson(reader: JsonReader): PrimaryCtaRaw {
    var color: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for either field throws here at once, whereas an absent field is reported
        // only when the object is built.
        0 -> color = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
            "color", reader)
        1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrimaryCtaRaw(
      color = color ?: throw Util.missingProperty("color", "color", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PrimaryCtaRaw?) {
    // Null input throws; callers that need null support must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    this.stringAdapter.toJson(writer, value_.color)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
