/*
 * Reads and writes GetStartedRaw as a JSON object with the keys order, progress, subtitle and
 * title. fromJson matches keys by their position in options and fills nullable locals. It builds
 * the object only once all four are present. toJson writes the four keys in a fixed order, and
 * stringAdapter serves both text fields.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetStartedRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetStartedRaw>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 3 in fromJson must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order", "progress", "subtitle",
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "order")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "progress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  /**
   * A key present with JSON null throws unexpectedNull at once. A key never seen leaves its local
   * null and throws missingProperty after endObject. A repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): GetStartedRaw {
    var order: Int? = null
    var progress: Float? = null
    var subtitle: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        1 -> progress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
            "progress", reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetStartedRaw(
        order = order ?: throw Util.missingProperty("order", "order", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: GetStartedRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("progress")
    floatAdapter.toJson(writer, value_.progress)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of GeneratedJsonAdapter(GetStartedRaw): 21 + 13 + 1
   * characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetStartedRaw").append(')') }
}
