/*
 * Moshi adapter for InvestmentPortfolioEarnings. It walks the JSON object and hands the "change"
 * and "amount" values to their own nested adapters. When reading it builds the object only after
 * the closing brace, and it rejects both a missing field and an explicit null.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvestmentPortfolioEarningsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvestmentPortfolioEarnings>() {
  /**
   * The order of names sets the indexes below: 0 means "change" and 1 means "amount".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("change", "amount")

  /**
   * The nested adapters are looked up once per adapter instance and reused for every read and
   * write.
   */
  private val investmentPortfolioEarningsChangeAdapter:
      JsonAdapter<InvestmentPortfolioEarningsChange> =
      moshi.adapter(InvestmentPortfolioEarningsChange::class.java, emptySet(), "change")
  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java,
      emptySet(), "amount")

  public override fun toString(): String =
      buildString(49) { append("GeneratedJsonAdapter(").append("InvestmentPortfolioEarnings")
      .append(')') }

  public override fun fromJson(reader: JsonReader): InvestmentPortfolioEarnings {
    var change: InvestmentPortfolioEarningsChange? = null
    var amount: Amount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys can come in any order; if a key appears twice, the later value replaces the earlier
      // one.
      when (reader.selectName(options)) {
        0 -> {
          // change was resolved as non-null. Bad data in JSON?
          change = investmentPortfolioEarningsChangeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("change", "change", reader)
        }
        1 -> {
          // amount was resolved as non-null. Bad data in JSON?
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked only after the whole object has been read, so a missing key fails
    // after the input has been consumed.
    return InvestmentPortfolioEarnings(
        change = change ?: throw Util.missingProperty("change", "change", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InvestmentPortfolioEarnings?) {
    // Null values are rejected outright; wrap the adapter with nullSafe to write a null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always writes "change" before "amount", each through its nested adapter.
    writer.beginObject()
    writer.name("change")
    investmentPortfolioEarningsChangeAdapter.toJson(writer, value_.change)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
