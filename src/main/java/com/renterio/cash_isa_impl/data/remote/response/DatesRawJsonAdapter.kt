/*
 * Reads and writes DatesRaw as a JSON object with string keys reset and subscription, both through
 * one shared String adapter. fromJson collects the values in a single pass and ignores other keys.
 * It fails if either value is null or absent. toJson writes both keys in that order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DatesRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DatesRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reset", "subscription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reset")

  public override fun toString(): String = "GeneratedJsonAdapter(DatesRaw)"

  public override fun fromJson(reader: JsonReader): DatesRaw {
    var reset: String? = null
    var subscription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reset", "reset",
            reader)
        1 -> subscription =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscription", "subscription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName, this consumes the value, including a whole nested object or array, so
          // the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"reset":"x"} gets through the loop but throws missingProperty for subscription
    // here.
    return DatesRaw(
        reset = reset ?: throw Util.missingProperty("reset", "reset", reader),
        subscription = subscription ?: throw Util.missingProperty("subscription", "subscription",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DatesRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reset")
    stringAdapter.toJson(writer, value_.reset)
    writer.name("subscription")
    stringAdapter.toJson(writer, value_.subscription)
    writer.endObject()
  }
}
