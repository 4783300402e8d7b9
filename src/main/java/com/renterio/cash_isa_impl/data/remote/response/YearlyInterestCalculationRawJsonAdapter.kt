/*
 * Converts between a JSON object and YearlyInterestCalculationRaw through four amount keys. All
 * four values share one AmountRaw adapter, fetched once at construction. fromJson collects values
 * in nullable locals, rejecting explicit nulls as it goes and absent keys only after endObject.
 * toJson writes all four keys back in a fixed order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class YearlyInterestCalculationRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<YearlyInterestCalculationRaw>() {
  public override fun toString(): String = "GeneratedJsonAdapter(YearlyInterestCalculationRaw)"

  /**
   * The order here must match branches 0 to 3 in fromJson, since selectName returns the position
   * of the matching name, or -1 when none matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "base_interest_earned", "bonus_interest_earned", "initial_deposit", "total_interest_earned")

  /**
   * One adapter serves all four fields because they share a type; the label names only the first
   * property, so a lookup failure mentions baseInterestEarned.
   */
  private val amountRawAdapter: JsonAdapter<AmountRaw> =
      moshi.adapter<AmountRaw>(AmountRaw::class.java, emptySet(), "baseInterestEarned")

  public override fun fromJson(reader: JsonReader): YearlyInterestCalculationRaw {
    var baseInterestEarned: AmountRaw? = null
    var bonusInterestEarned: AmountRaw? = null
    var initialDeposit: AmountRaw? = null
    var totalInterestEarned: AmountRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice keeps its last value, and "initial_deposit": null throws unexpectedNull
      // at once.
      when (reader.selectName(options)) {
        0 -> baseInterestEarned = amountRawAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("baseInterestEarned", "base_interest_earned", reader)
        1 -> bonusInterestEarned = amountRawAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("bonusInterestEarned", "bonus_interest_earned", reader)
        2 -> initialDeposit = amountRawAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("initialDeposit", "initial_deposit", reader)
        3 -> totalInterestEarned = amountRawAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("totalInterestEarned", "total_interest_earned", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both base_interest_earned and total_interest_earned are absent, only the first is
    // reported, since arguments are checked in order.
    return YearlyInterestCalculationRaw(
      baseInterestEarned = baseInterestEarned ?: throw
          Util.missingProperty("baseInterestEarned", "base_interest_earned", reader),
      bonusInterestEarned = bonusInterestEarned ?: throw
          Util.missingProperty("bonusInterestEarned", "bonus_interest_earned", reader),
      initialDeposit = initialDeposit ?: throw
          Util.missingProperty("initialDeposit", "initial_deposit", reader),
      totalInterestEarned = totalInterestEarned ?: throw
          Util.missingProperty("totalInterestEarned", "total_interest_earned", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: YearlyInterestCalculationRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_interest_earned")
    amountRawAdapter.toJson(writer, value.baseInterestEarned)
    writer.name("bonus_interest_earned")
    amountRawAdapter.toJson(writer, value.bonusInterestEarned)
    writer.name("initial_deposit")
    amountRawAdapter.toJson(writer, value.initialDeposit)
    writer.name("total_interest_earned")
    amountRawAdapter.toJson(writer, value.totalInterestEarned)
    writer.endObject()
  }
}
