/*
 * Converts InterestRatesRaw to and from a JSON object, sending all four fields through a single
 * Moshi String adapter. fromJson walks the object's keys in any order, maps each known key to an
 * index through the options table, and skips unknown keys together with their values. After the
 * object closes, any field still unset raises a missing-property error, so all four keys must be
 * present.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InterestRatesRawJsonAdapter(moshi: Moshi) : JsonAdapter<InterestRatesRaw>() {
  /**
   * Positions in this list are the indices that selectName returns and that the when branches in
   * fromJson match. Reordering them means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_interest_rate",
      "bonus_interest_rate", "penalty_interest_rate", "variable_annual_interest_rate")

  /**
   * This one adapter is shared by all four fields because each is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "baseInterestRate")

  public override fun fromJson(reader: JsonReader): InterestRatesRaw {
    var baseInterestRate: String? = null
    var bonusInterestRate: String? = null
    var penaltyInterestRate: String? = null
    var variableAnnualInterestRate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails immediately with an unexpected-null error, which is
        // separate from the missing-key error raised after the loop.
        0 -> baseInterestRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseInterestRate", "base_interest_rate", reader)
        1 -> bonusInterestRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusInterestRate", "bonus_interest_rate", reader)
        2 -> penaltyInterestRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("penaltyInterestRate", "penalty_interest_rate", reader)
        3 -> variableAnnualInterestRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variableAnnualInterestRate", "variable_annual_interest_rate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InterestRatesRaw(
        baseInterestRate = baseInterestRate ?: throw Util.missingProperty("baseInterestRate", "base_interest_rate", reader),
        bonusInterestRate = bonusInterestRate ?: throw Util.missingProperty("bonusInterestRate", "bonus_interest_rate", reader),
        penaltyInterestRate = penaltyInterestRate ?: throw Util.missingProperty("penaltyInterestRate", "penalty_interest_rate", reader),
        variableAnnualInterestRate = variableAnnualInterestRate ?: throw Util.missingProperty("variableAnnualInterestRate", "variable_annual_interest_rate", reader)
    )
  }

  /**
   * Null values are rejected rather than written, so callers must wrap the adapter with nullSafe
   * to encode a nullable value.
   */
  public override fun toJson(writer: JsonWriter, value_: InterestRatesRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_interest_rate")
    stringAdapter.toJson(writer, value_.baseInterestRate)
    writer.name("bonus_interest_rate")
    stringAdapter.toJson(writer, value_.bonusInterestRate)
    writer.name("penalty_interest_rate")
    stringAdapter.toJson(writer, value_.penaltyInterestRate)
    writer.name("variable_annual_interest_rate")
    stringAdapter.toJson(writer, value_.variableAnnualInterestRate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InterestRatesRaw").append(')') }
}
