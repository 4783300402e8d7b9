/*
 * Parses and writes BriteRenExplainerInterestRatesRaw, whose four rates are all strings handled by
 * one shared String adapter. fromJson scans keys in any order, ignores unknown ones and requires
 * all four; toJson writes them in a fixed order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class BriteRenExplainerInterestRatesRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BriteRenExplainerInterestRatesRaw>() {
  /**
   * selectName returns each name's index here, 0 to 3, and the when branches below rely on it;
   * annual reads from variable_annual_interest_rate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("variable_annual_interest_rate",
      "base_interest_rate", "bonus_interest_rate", "penalty_interest_rate")

  /**
   * One String adapter serves all four rates, and the values pass through as text with no number
   * parsing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "annual")

  public override fun fromJson(reader: JsonReader): BriteRenExplainerInterestRatesRaw? {
    var annual: String? = null
    var base: String? = null
    var bonus: String? = null
    var penalty: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A rate that comes back null throws immediately; an empty string is kept as it is, since
        // only null is rejected.
        0 -> annual = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annual",
            "variable_annual_interest_rate", reader)
        1 -> base = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base",
            "base_interest_rate", reader)
        2 -> bonus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus",
            "bonus_interest_rate", reader)
        3 -> penalty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("penalty",
            "penalty_interest_rate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"base_interest_rate":"1"} the first check fails, so the error names annual with key
    // variable_annual_interest_rate even though three fields are missing.
    return BriteRenExplainerInterestRatesRaw(
        annual = annual ?: throw Util.missingProperty("annual", "variable_annual_interest_rate",
            reader),
        base = base ?: throw Util.missingProperty("base", "base_interest_rate", reader),
        bonus = bonus ?: throw Util.missingProperty("bonus", "bonus_interest_rate", reader),
        penalty = penalty ?: throw Util.missingProperty("penalty", "penalty_interest_rate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BriteRenExplainerInterestRatesRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The writer gets keys in the order of the options list, not the order they were read in.
    writer.beginObject()
    writer.name("variable_annual_interest_rate")
    stringAdapter.toJson(writer, value_.annual)
    writer.name("base_interest_rate")
    stringAdapter.toJson(writer, value_.base)
    writer.name("bonus_interest_rate")
    stringAdapter.toJson(writer, value_.bonus)
    writer.name("penalty_interest_rate")
    stringAdapter.toJson(writer, value_.penalty)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("BriteRenExplainerInterestRatesRaw").append(')') }
}
