/*
 * Converts YieldDataRaw to and from JSON objects with the keys value and timestamp, handing each
 * field to an adapter taken from the Moshi instance. Reading accepts the keys in any order and
 * skips unknown keys, but fails if either key is absent or null.
 */
package com.renterio.dorvavio.funds.data.raw

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class YieldDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<YieldDataRaw>() {
  /**
   * The order of these names fixes the indexes that selectName returns below: 0 is value, 1 is
   * timestamp and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "timestamp")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("YieldDataRaw").append(')') }

  override fun fromJson(reader: JsonReader): YieldDataRaw {
    var value__: Double? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value__ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so a missing key throws rather than producing a partial object;
    // a repeated key keeps its last value.
    return YieldDataRaw(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: YieldDataRaw?) {
    // A null input throws instead of writing JSON null, so callers that want null output must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
