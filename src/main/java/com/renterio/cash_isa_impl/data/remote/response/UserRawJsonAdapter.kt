/*
 * Converts between a JSON object and UserRaw through seven keys, handing each value to the adapter
 * Moshi supplies for that property's type. Those adapters are fetched once, when this adapter is
 * built, and reused on every call. fromJson gathers values in nullable locals and builds UserRaw
 * only after endObject, so keys may arrive in any order. toJson writes them back in one fixed
 * order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class UserRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserRaw>() {
  public override fun toString(): String = "GeneratedJsonAdapter(UserRaw)"

  /**
   * The position of each name here is the index selectName returns, so it must match the numbered
   * branches in fromJson; adding or reordering a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actions",
      "balance", "current_interest_rate", "dates", "interest_breakdown", "isa_allowance",
      "withdrawals_remaining")

  /**
   * emptySet() asks for the adapter with no qualifier annotations; the string only labels Moshi's
   * error message if no adapter exists for the type.
   */
  private val actionsRawAdapter: JsonAdapter<ActionsRaw> =
      moshi.adapter<ActionsRaw>(ActionsRaw::class.java, emptySet(), "actionsRaw")

  private val balanceRawAdapter: JsonAdapter<BalanceRaw> =
      moshi.adapter<BalanceRaw>(BalanceRaw::class.java, emptySet(), "balanceRaw")

  private val currentInterestRateAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "currentInterestRate")

  private val datesRawAdapter: JsonAdapter<DatesRaw> =
      moshi.adapter<DatesRaw>(DatesRaw::class.java, emptySet(), "datesRaw")

  private val interestBreakdownRawAdapter: JsonAdapter<InterestBreakdownRaw> =
      moshi.adapter<InterestBreakdownRaw>(InterestBreakdownRaw::class.java, emptySet(),
      "interestBreakdownRaw")

  private val isaAllowanceRawAdapter: JsonAdapter<IsaAllowanceRaw> =
      moshi.adapter<IsaAllowanceRaw>(IsaAllowanceRaw::class.java, emptySet(),
      "isaAllowanceRaw")

  /**
   * Reads a JSON number as Int; a value with a fraction or outside the Int range makes the reader
   * throw rather than round.
   */
  private val withdrawalsRemainingAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "withdrawalsRemaining")

  public override fun fromJson(reader: JsonReader): UserRaw {
    // Null in these locals means the key has not been seen yet; a JSON null is rejected inside the
    // loop instead, so the two cases raise different errors. A repeated key simply overwrites, so
    // the last occurrence wins.
    var actionsRaw: ActionsRaw? = null
    var balanceRaw: BalanceRaw? = null
    var currentInterestRate: String? = null
    var datesRaw: DatesRaw? = null
    var interestBreakdownRaw: InterestBreakdownRaw? = null
    var isaAllowanceRaw: IsaAllowanceRaw? = null
    var withdrawalsRemaining: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, e.g. "actions": null, throws at once via unexpectedNull, naming both
        // the Kotlin property and the JSON key.
        0 -> actionsRaw = actionsRawAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("actionsRaw", "actions", reader)
        1 -> balanceRaw = balanceRawAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("balanceRaw", "balance", reader)
        2 -> currentInterestRate = currentInterestRateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("currentInterestRate", "current_interest_rate", reader)
        3 -> datesRaw = datesRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("datesRaw",
                "dates", reader)
        4 -> interestBreakdownRaw = interestBreakdownRawAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("interestBreakdownRaw", "interest_breakdown", reader)
        5 -> isaAllowanceRaw = isaAllowanceRawAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("isaAllowanceRaw", "isa_allowance", reader)
        6 -> withdrawalsRemaining = withdrawalsRemainingAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("withdrawalsRemaining", "withdrawals_remaining", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so for {"balance": {...}} the error names
    // actionsRaw/actions, the first absent one, and checks nothing further.
    return UserRaw(
      actionsRaw = actionsRaw ?: throw Util.missingProperty("actionsRaw", "actions", reader),
      balanceRaw = balanceRaw ?: throw Util.missingProperty("balanceRaw", "balance", reader),
      currentInterestRate = currentInterestRate ?: throw
          Util.missingProperty("currentInterestRate", "current_interest_rate", reader),
      datesRaw = datesRaw ?: throw Util.missingProperty("datesRaw", "dates", reader),
      interestBreakdownRaw = interestBreakdownRaw ?: throw
          Util.missingProperty("interestBreakdownRaw", "interest_breakdown", reader),
      isaAllowanceRaw = isaAllowanceRaw ?: throw
          Util.missingProperty("isaAllowanceRaw", "isa_allowance", reader),
      withdrawalsRemaining = withdrawalsRemaining ?: throw
          Util.missingProperty("withdrawalsRemaining", "withdrawals_remaining", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UserRaw?) {
    // Null cannot be written here; callers that need to emit null wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actions")
    actionsRawAdapter.toJson(writer, value.actionsRaw)
    writer.name("balance")
    balanceRawAdapter.toJson(writer, value.balanceRaw)
    writer.name("current_interest_rate")
    currentInterestRateAdapter.toJson(writer, value.currentInterestRate)
    writer.name("dates")
    datesRawAdapter.toJson(writer, value.datesRaw)
    writer.name("interest_breakdown")
    interestBreakdownRawAdapter.toJson(writer, value.interestBreakdownRaw)
    writer.name("isa_allowance")
    isaAllowanceRawAdapter.toJson(writer, value.isaAllowanceRaw)
    writer.name("withdrawals_remaining")
    withdrawalsRemainingAdapter.toJson(writer, value.withdrawalsRemaining)
    writer.endObject()
  }
}
