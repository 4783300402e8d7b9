/*
 * Reads and writes InterestBreakdownRaw as a JSON object, matching each key through a prebuilt
 * options table and passing each value to a Moshi adapter for AmountRaw. Decoding gathers fields
 * into local nullable variables and checks the required ones only after the object closes, so key
 * order does not matter. Encoding always writes the three keys in a fixed order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InterestBreakdownRawJsonAdapter(moshi: Moshi) : JsonAdapter<InterestBreakdownRaw>() {
  /**
   * The index order here sets the branch numbers in fromJson: 0 is base, 1 is bonus and 2 is
   * lifetime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_interest_paid",
      "bonus_interest_earned", "lifetime_interest_earned")

  private val baseInterestPaidAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "baseInterestPaid")

  private val bonusInterestEarnedAdapter: JsonAdapter<AmountRaw?> =
      moshi.adapter(AmountRaw::class.java, emptySet(), "bonusInterestEarned")

  public override fun fromJson(reader: JsonReader): InterestBreakdownRaw {
    var baseInterestPaid: AmountRaw? = null
    var bonusInterestEarned: AmountRaw? = null
    var lifetimeInterestEarned: AmountRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once, and a repeated key overwrites the
        // earlier value.
        0 -> baseInterestPaid = baseInterestPaidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseInterestPaid", "base_interest_paid", reader)
        1 -> bonusInterestEarned = bonusInterestEarnedAdapter.fromJson(reader)
        // Lifetime reuses the base adapter because both are non-null AmountRaw values.
        2 -> lifetimeInterestEarned = baseInterestPaidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifetimeInterestEarned", "lifetime_interest_earned", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws here. For example, an object with only
    // base_interest_paid fails on lifetime_interest_earned, while a missing bonus stays null.
    return InterestBreakdownRaw(
        baseInterestPaid = baseInterestPaid ?: throw Util.missingProperty("baseInterestPaid", "base_interest_paid", reader),
        bonusInterestEarned = bonusInterestEarned,
        lifetimeInterestEarned = lifetimeInterestEarned ?: throw Util.missingProperty("lifetimeInterestEarned", "lifetime_interest_earned", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InterestBreakdownRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_interest_paid")
    baseInterestPaidAdapter.toJson(writer, value_.baseInterestPaid)
    writer.name("bonus_interest_earned")
    bonusInterestEarnedAdapter.toJson(writer, value_.bonusInterestEarned)
    writer.name("lifetime_interest_earned")
    baseInterestPaidAdapter.toJson(writer, value_.lifetimeInterestEarned)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InterestBreakdownRaw").append(')') }
}
