/*
 * Converts StockInstrumentCompanyInfo to and from a JSON object with the string keys "name" and
 * "value". Reading accepts the two keys in any order and skips unknown keys. It throws if either
 * field is null or absent. Writing emits both keys and rejects a null object.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class StockInstrumentCompanyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StockInstrumentCompanyInfo>() {
  /**
   * selectName returns a position in this list, so the order must match the when branches: 0 is
   * name and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toString(): String = "GeneratedJsonAdapter(${"StockInstrumentCompanyInfo"})"

  public override fun fromJson(reader: JsonReader): StockInstrumentCompanyInfo {
    var name_: String? = null
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once instead of waiting for the missing-field check below.
        0 -> name_ = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("name", "name", reader)
        1 -> value__ = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so a key absent anywhere in the object throws only here, not
    // during the read.
    return StockInstrumentCompanyInfo(
        name = name_ ?: throw missingProperty("name", "name", reader),
        value = value__ ?: throw missingProperty("value__", "value", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StockInstrumentCompanyInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
