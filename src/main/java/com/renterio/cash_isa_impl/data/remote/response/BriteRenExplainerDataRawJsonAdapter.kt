/*
 * Parses and writes BriteRenExplainerDataRaw. Each of its three keys goes to its own nested
 * adapter, built once from Moshi when this adapter is constructed. fromJson collects values into
 * nullable locals while scanning keys in any order, then checks that all three were seen; toJson
 * writes them back in a fixed order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class BriteRenExplainerDataRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BriteRenExplainerDataRaw>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0, 1 and
   * 2 must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interest_rates", "limits",
      "yearly_interest_calculation")

  private val interestRatesAdapter: JsonAdapter<BriteRenExplainerInterestRatesRaw> =
      moshi.adapter(BriteRenExplainerInterestRatesRaw::class.java, emptySet(), "interestRates")

  private val limitsAdapter: JsonAdapter<BriteRenExplainerLimitsRaw> =
      moshi.adapter(BriteRenExplainerLimitsRaw::class.java, emptySet(), "limits")

  private val yearlyInterestCalculationAdapter:
      JsonAdapter<BriteRenExplainerInterestCalculationRaw> =
      moshi.adapter(BriteRenExplainerInterestCalculationRaw::class.java, emptySet(),
      "yearlyInterestCalculation")

  public override fun fromJson(reader: JsonReader): BriteRenExplainerDataRaw? {
    var interestRates: BriteRenExplainerInterestRatesRaw? = null
    var limits: BriteRenExplainerLimitsRaw? = null
    var yearlyInterestCalculation: BriteRenExplainerInterestCalculationRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order: for {"limits":{...},"interest_rates":{...}} the loop takes
      // branch 1 then branch 0. A null from a nested adapter throws straight away, naming both the
      // property and the JSON key.
      when (reader.selectName(options)) {
        0 -> interestRates =
            interestRatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestRates",
            "interest_rates", reader)
        1 -> limits = limitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limits", "limits",
            reader)
        2 -> yearlyInterestCalculation = yearlyInterestCalculationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("yearlyInterestCalculation", "yearly_interest_calculation",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only after endObject, and the checks run in argument order, so if
    // both "limits" and "yearly_interest_calculation" are absent the error names limits.
    return BriteRenExplainerDataRaw(
        interestRates = interestRates ?: throw Util.missingProperty("interestRates",
            "interest_rates", reader),
        limits = limits ?: throw Util.missingProperty("limits", "limits", reader),
        yearlyInterestCalculation = yearlyInterestCalculation ?: throw
            Util.missingProperty("yearlyInterestCalculation", "yearly_interest_calculation", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BriteRenExplainerDataRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed, whatever order the object was read in.
    writer.beginObject()
    writer.name("interest_rates")
    interestRatesAdapter.toJson(writer, value_.interestRates)
    writer.name("limits")
    limitsAdapter.toJson(writer, value_.limits)
    writer.name("yearly_interest_calculation")
    yearlyInterestCalculationAdapter.toJson(writer, value_.yearlyInterestCalculation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BriteRenExplainerDataRaw").append(')') }
}
