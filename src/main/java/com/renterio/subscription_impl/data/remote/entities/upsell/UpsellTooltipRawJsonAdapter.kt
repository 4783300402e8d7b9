package com.renterio.subscription_impl.data.remote.entities.upsell

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName")
class UpsellTooltipRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsellTooltipRaw>() {
  /**
   * Index 0 is color and 1 is title, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color",
      "title")

  /**
   * One String adapter reads and writes both color and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UpsellTooltipRaw").append(')') }

  override fun fromJson(reader: JsonReader): UpsellTooltipRaw {
    var color: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped, and a null value throws at once.
      when (reader.selectName(this.options)) {
        0 -> color = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
            "color", reader)
        1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen throws missingProperty here, after endObject.
    return UpsellTooltipRaw(
        color = color ?: throw Util.missingProperty("color", "color", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpsellTooltipRaw?) {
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
