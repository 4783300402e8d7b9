package com.renterio.subscription_impl.data.remote.entities.confirmation

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

public class PrimaryCtaRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrimaryCtaRaw>() {
  /**
   * Indexes 0 and 1 in the when below follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Capacity 35 matches "GeneratedJsonAdapter(PrimaryCtaRaw)": 21 + 13 + 1 characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PrimaryCtaRaw").append(')') }

  public override fun fromJson(reader: JsonReader): PrimaryCtaRaw {
    var text: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Explicit null throws unexpectedNull here, while an absent key throws missingProperty
        // after endObject. A repeated key keeps its last value.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run only after the whole object is consumed, so the reader is past it when
    // reporting a missing property.
    return PrimaryCtaRaw(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PrimaryCtaRaw?) {
    // Null is never written; callers must wrap this adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
