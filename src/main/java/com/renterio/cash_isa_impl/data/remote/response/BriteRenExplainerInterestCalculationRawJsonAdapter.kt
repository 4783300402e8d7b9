/*
 * Parses and writes BriteRenExplainerInterestCalculationRaw. All four fields share the AmountRaw
 * type, so a single nested adapter reads and writes every one of them. Reading gathers values into
 * nullable locals as keys appear and skips unknown ones, then builds the object only if all four
 * are present; writing emits the four keys in declaration order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class BriteRenExplainerInterestCalculationRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BriteRenExplainerInterestCalculationRaw>() {
  /**
   * The indices 0 to 3 that selectName returns follow this list and match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("initial_deposit",
      "base_interest_earned", "bonus_interest_earned", "total_interest_earned")

  /**
   * Created once and reused for all four amounts, though it is looked up under the first field's
   * name, initialDeposit.
   */
  private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "initialDeposit")

  public override fun fromJson(reader: JsonReader): BriteRenExplainerInterestCalculationRaw? {
    var initialDeposit: AmountRaw? = null
    var baseInterestEarned: AmountRaw? = null
    var bonusInterestEarned: AmountRaw? = null
    var totalInterestEarned: AmountRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result for any of the four keys throws at once, naming the Kotlin property and
        // the JSON key.
        0 -> initialDeposit = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialDeposit",
            "initial_deposit", reader)
        1 -> baseInterestEarned = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseInterestEarned",
            "base_interest_earned", reader)
        2 -> bonusInterestEarned = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusInterestEarned",
            "bonus_interest_earned", reader)
        3 -> totalInterestEarned = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalInterestEarned",
            "total_interest_earned", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked after the object closes, in argument order; for input holding only
    // "initial_deposit" the error names baseInterestEarned, the first absent field.
    return BriteRenExplainerInterestCalculationRaw(
        initialDeposit = initialDeposit ?: throw Util.missingProperty("initialDeposit",
            "initial_deposit", reader),
        baseInterestEarned = baseInterestEarned ?: throw Util.missingProperty("baseInterestEarned",
            "base_interest_earned", reader),
        bonusInterestEarned = bonusInterestEarned ?: throw Util.missingProperty("bonusInterestEarned",
            "bonus_interest_earned", reader),
        totalInterestEarned = totalInterestEarned ?: throw Util.missingProperty("totalInterestEarned",
            "total_interest_earned", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: BriteRenExplainerInterestCalculationRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call is followed by exactly one value write, which keeps the writer's key and
    // value pairs intact.
    writer.beginObject()
    writer.name("initial_deposit")
    amountRawAdapter.toJson(writer, value_.initialDeposit)
    writer.name("base_interest_earned")
    amountRawAdapter.toJson(writer, value_.baseInterestEarned)
    writer.name("bonus_interest_earned")
    amountRawAdapter.toJson(writer, value_.bonusInterestEarned)
    writer.name("total_interest_earned")
    amountRawAdapter.toJson(writer, value_.totalInterestEarned)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("BriteRenExplainerInterestCalculationRaw").append(')')
      }
}
