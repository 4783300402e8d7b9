/*
 * Reads and writes StockInstrumentPriceChange as a JSON object holding one percentage number,
 * using the Double adapter obtained from Moshi. fromJson ignores unknown keys and fails if
 * percentage is null or never appears. toJson writes that single key and throws on a null value.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public final class StockInstrumentPriceChangeJsonAdapter : JsonAdapter<StockInstrumentPriceChange> {
  private val options: JsonReader.Options

  private val doubleAdapter: JsonAdapter<Double>

  public constructor(moshi: Moshi) : super() {
    options = JsonReader.Options.of("percentage")
    doubleAdapter = moshi.adapter(Double::class.java, emptySet(), "percentage")
  }

  public override fun toString(): String {
    return buildString(48) { append("GeneratedJsonAdapter(StockInstrumentPriceChange)") }
  }

  public override fun fromJson(reader: JsonReader): StockInstrumentPriceChange {
    reader.beginObject()
    var percentage: Double? = null

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated percentage key overwrites the earlier value, so the last one wins.
          percentage = this.doubleAdapter.fromJson(reader)
          if (percentage == null) {
            throw Util.unexpectedNull("percentage", "percentage", reader)
          }
        }
      }
    }

    reader.endObject()
    // percentage is still null here only when the key never appeared. For example, {} or
    // {"other":1} throws a missing-property error.
    if (percentage == null) {
      throw Util.missingProperty("percentage", "percentage", reader)
    } else {
      return StockInstrumentPriceChange(percentage)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StockInstrumentPriceChange?) {
    if (value_ != null) {
      writer.beginObject()
      writer.name("percentage")
      this.doubleAdapter.toJson(writer, value_.percentage)
      writer.endObject()
    } else {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
  }
}
