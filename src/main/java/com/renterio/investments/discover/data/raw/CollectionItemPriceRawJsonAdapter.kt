/*
 * Maps CollectionItemPriceRaw to and from a JSON object holding amount, currency and percentage,
 * all required. Both numbers share one double adapter, and currency uses a string adapter, each
 * taken from the given Moshi. fromJson accepts keys in any order and skips unknown ones. It then
 * checks after endObject that each key was seen. A JSON null for any key throws as soon as that
 * key is read.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectionItemPriceRawJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionItemPriceRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "currency", "percentage")

  /**
   * Shared by amount and percentage, although it is named after amount.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun toString(): String = "GeneratedJsonAdapter(CollectionItemPriceRaw)"

  override fun fromJson(reader: JsonReader): CollectionItemPriceRaw {
    reader.beginObject()
    var amount: Double? = null
    var currency: String? = null
    var percentage: Double? = null
    // Example: {"currency":"EUR","amount":10.0,"percentage":2.5,"x":1} matches indexes 1, 0 and 2,
    // then -1 for x, whose name and value are skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        }
        1 -> {
             currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        }
        2 -> {
             percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
            "percentage", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body lacking currency throws missingProperty for currency here, after the whole object has
    // been read.
    return CollectionItemPriceRaw(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CollectionItemPriceRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order: amount, currency, then percentage.
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("percentage")
    doubleAdapter.toJson(writer, value.percentage)
    writer.endObject()
  }
}
