/*
 * Converts BriteRenWithdrawalConfirmationRaw to and from a JSON object with Moshi. fromJson walks
 * the object once and matches each key against options. It hands each value to a delegate adapter
 * and keeps the results in locals. Those locals are checked for presence only after the object
 * closes. toJson writes the three keys back in a fixed order through the same delegates, which are
 * resolved once from the Moshi instance at construction.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BriteRenWithdrawalConfirmationRaw. All three fields are required, and none of
 * them may be JSON null.
 */
internal class BriteRenWithdrawalConfirmationRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BriteRenWithdrawalConfirmationRaw>() {
  /**
   * Indices here are the branch numbers in fromJson's when, so reordering these names means
   * renumbering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "completion_estimate",
      "withdrawal_amount")

  /**
   * Shared by id and completion_estimate because both are Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val withdrawalAmountAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "withdrawalAmount")

  public override fun toString(): String = "GeneratedJsonAdapter(BriteRenWithdrawalConfirmationRaw)"

  public override fun fromJson(reader: JsonReader): BriteRenWithdrawalConfirmationRaw {
    var id: String? = null
    var completionEstimate: String? = null
    var withdrawalAmount: AmountRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> completionEstimate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("completionEstimate", "completion_estimate", reader)
        2 -> withdrawalAmount = withdrawalAmountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("withdrawalAmount", "withdrawal_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so {"id":"a"} fails on completionEstimate before
    // withdrawalAmount is looked at.
    return BriteRenWithdrawalConfirmationRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        completionEstimate = completionEstimate ?: throw
            Util.missingProperty("completionEstimate", "completion_estimate", reader),
        withdrawalAmount = withdrawalAmount ?: throw Util.missingProperty("withdrawalAmount",
            "withdrawal_amount", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BriteRenWithdrawalConfirmationRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("completion_estimate")
    stringAdapter.toJson(writer, value_.completionEstimate)
    writer.name("withdrawal_amount")
    withdrawalAmountAdapter.toJson(writer, value_.withdrawalAmount)
    writer.endObject()
  }
}
