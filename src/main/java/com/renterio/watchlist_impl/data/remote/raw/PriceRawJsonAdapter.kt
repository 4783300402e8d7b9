/*
 * Converts PriceRaw to and from a JSON object with the keys amount, currency and change, using
 * Moshi's streaming reader and writer. fromJson walks the object once, matching each key against a
 * prebuilt option table and passing each value to an adapter fetched from Moshi at construction.
 * It builds PriceRaw only after the closing brace, once all three fields have been seen. toJson
 * writes the same three keys in a fixed order.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PriceRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PriceRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "change")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "amount")

  private val priceChangeRawAdapter: JsonAdapter<PriceChangeRaw> =
    moshi.adapter(PriceChangeRaw::class.java, emptySet(), "change")

  override fun fromJson(reader: JsonReader): PriceRaw {
    var amount: String? = null
    var currency: String? = null
    var change: PriceChangeRaw? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for amount, 1 for currency, 2 for change and -1 for any other key. A
      // JSON null under a known key throws at once, a repeated key keeps its last value, and an
      // unknown key is skipped together with its whole value.
      when (reader.selectName(options)) {
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        2 -> change = priceChangeRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()

    return PriceRaw(
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
      change = change ?: throw Util.missingProperty("change", "change", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: PriceRaw?,
  ) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("amount"); stringAdapter.toJson(writer, value_.amount)
    writer.name("currency"); stringAdapter.toJson(writer, value_.currency)
    writer.name("change"); priceChangeRawAdapter.toJson(writer, value_.change)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PriceRaw)"
}
