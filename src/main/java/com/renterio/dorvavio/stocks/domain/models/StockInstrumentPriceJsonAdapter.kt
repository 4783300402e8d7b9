/*
 * Maps StockInstrumentPrice to and from a JSON object with amount and change keys. amount goes
 * through whatever adapter Moshi supplies for Amount. change goes through the
 * StockInstrumentPriceChange adapter, so a nested change object gets that adapter's own percentage
 * checks. Reading skips unknown keys and requires both values to be present and non-null. Writing
 * emits both keys in order and rejects a null root.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public final class StockInstrumentPriceJsonAdapter : JsonAdapter<StockInstrumentPrice> {
  private val options: JsonReader.Options

  private val amountAdapter: JsonAdapter<Amount>

  private val stockInstrumentPriceChangeAdapter: JsonAdapter<StockInstrumentPriceChange>

  public constructor(moshi: Moshi) : super() {
    // Index 0 is amount and index 1 is change in the when inside fromJson; the table and the
    // branches must stay in step.
    options = JsonReader.Options.of("amount", "change")
    amountAdapter = moshi.adapter(Amount::class.java, emptySet(), "amount")
    stockInstrumentPriceChangeAdapter =
      moshi.adapter(StockInstrumentPriceChange::class.java, emptySet(), "change")
  }

  public override fun toString(): String {
    return buildString(42) { append("GeneratedJsonAdapter(StockInstrumentPrice)") }
  }

  public override fun fromJson(reader: JsonReader): StockInstrumentPrice {
    reader.beginObject()
    var amount: Amount? = null
    var change: StockInstrumentPriceChange? = null

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amount = this.amountAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        1 -> {
          // Any failure inside the nested change object, such as a missing percentage, propagates
          // out of this call before the null check.
          change = this.stockInstrumentPriceChangeAdapter.fromJson(reader)
          if (change == null) {
            throw Util.unexpectedNull("change", "change", reader)
          }
        }
      }
    }

    reader.endObject()
    // amount is checked first, so when both keys are absent the error names amount, not change.
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    } else if (change != null) {
      // Reached only when both values were read, because reaching this branch already implies
      // amount is non-null.
      return StockInstrumentPrice(amount, change)
    } else {
      throw Util.missingProperty("change", "change", reader)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StockInstrumentPrice?) {
    if (value_ != null) {
      writer.beginObject()
      writer.name("amount")
      this.amountAdapter.toJson(writer, value_.amount)
      writer.name("change")
      this.stockInstrumentPriceChangeAdapter.toJson(writer, value_.change)
      writer.endObject()
    } else {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
  }
}
