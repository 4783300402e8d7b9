/*
 * Maps FeatureNameRaw to and from a JSON object holding color and text strings. One String adapter
 * from Moshi serves both keys. fromJson fills nullable locals in any key order and checks them
 * only after the object closes, so a missing key is reported after the whole object has been read.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureNameRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureNameRaw>() {
  /**
   * The order sets selectName's results: color is 0, text is 1, and unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  /**
   * 36 is 21 for the prefix, 14 for FeatureNameRaw, and 1 for ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FeatureNameRaw").append(')') }

  override fun fromJson(reader: JsonReader): FeatureNameRaw {
    var color: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
            "color", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
            "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Color is checked first, so when both keys are absent the error names color.
    return FeatureNameRaw(
        color = color ?: throw Util.missingProperty("color", "color", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureNameRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
