/*
 * Converts PerformanceCurrentData to and from a JSON object with the keys timestamp, amount and
 * change, handing each value to an adapter obtained from the supplied Moshi. Reading collects the
 * fields in any order and skips unknown keys. It builds the object only after the closing brace,
 * so a missing field or an explicit null raises an error. Writing emits the three keys in a fixed
 * order and rejects a null value.
 */
package com.renterio.portfolio.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PerformanceCurrentDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<PerformanceCurrentData>() {
  /**
   * Key order here fixes the indices matched in fromJson: 0 is timestamp, 1 is amount and 2 is
   * change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "amount", "change")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "amount")

  private val portfolioPerformanceChangeAdapter:
      JsonAdapter<PortfolioPerformanceChange> =
      moshi.adapter(PortfolioPerformanceChange::class.java, emptySet(), "change")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PerformanceCurrentData").append(')')
    }

  override fun fromJson(reader: JsonReader): PerformanceCurrentData {
    var timestamp: String? = null
    var amount: Amount? = null
    var change: PortfolioPerformanceChange? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null is rejected here, while a repeated key simply overwrites the earlier value.
        0 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> change = portfolioPerformanceChangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
            "change", reader)
      }
    }
    reader.endObject()
    // Any field still null after the loop was absent from the input.
    return PerformanceCurrentData(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PerformanceCurrentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("change")
    portfolioPerformanceChangeAdapter.toJson(writer, value_.change)
    writer.endObject()
  }
}
