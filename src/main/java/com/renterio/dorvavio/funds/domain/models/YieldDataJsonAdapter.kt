/*
 * Converts YieldData to and from a JSON object with keys value and timestamp. Neither property has
 * a default, so fromJson needs no mask or reflection. It collects both keys into nullable locals
 * and then calls the constructor directly.
 */
package com.renterio.dorvavio.funds.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class YieldDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<YieldData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "timestamp")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(YieldData)"

  override fun fromJson(reader: JsonReader): YieldData {
    var value: Double? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws at once through unexpectedNull, before the
        // rest of the object is read.
        0 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key, so
          // extra fields are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, which throws missingProperty. For
    // example, {"value":1.5} fails on timestamp.
    return YieldData(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: YieldData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)

    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)

    writer.endObject()
  }
}
