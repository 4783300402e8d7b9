/*
 * Moshi adapter that reads and writes InvestmentPortfolioEarningsChange as a JSON object with a
 * single "percentage" number.
 */
package com.renterio.dorvavio.common.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvestmentPortfolioEarningsChangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvestmentPortfolioEarningsChange>() {
  /**
   * Index 0 in `selectName` refers to "percentage", the only entry in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percentage")

  /**
   * The primitive double adapter is used, so a JSON null for percentage is reported as an
   * unexpected null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "percentage")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InvestmentPortfolioEarningsChange").append(')') }

  public override fun fromJson(reader: JsonReader): InvestmentPortfolioEarningsChange {
    var percentage: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key returns -1 and is skipped, so extra fields such as {"percentage":1.5,"x":2}
      // still parse.
      when (reader.selectName(options)) {
        0 -> {
          // percentage was resolved as non-null. Bad data in JSON?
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
    // An object with no "percentage" key, for example {}, fails here with a missing-property
    // error.
    return InvestmentPortfolioEarningsChange(
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InvestmentPortfolioEarningsChange?) {
    // Null values are rejected; callers must wrap the adapter with nullSafe to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percentage")
    doubleAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }
}
