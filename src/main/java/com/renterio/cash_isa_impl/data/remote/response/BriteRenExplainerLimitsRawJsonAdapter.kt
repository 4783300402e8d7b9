/*
 * Converts between BriteRenExplainerLimitsRaw and a JSON object with snake_case keys, where all
 * three amounts and the withdrawal count are required. fromJson scans the keys and stores values
 * in nullable locals. It builds the object only after the closing brace has been consumed. toJson
 * writes the four keys in a fixed order. Amount parsing is handed to whatever AmountRaw adapter
 * the supplied Moshi resolves.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BriteRenExplainerLimitsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BriteRenExplainerLimitsRaw>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson: annual_allowance is 0 and max_withdrawals_allowed is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "annual_allowance",
      "minimum_deposit",
      "minimum_balance",
      "max_withdrawals_allowed"
    )

    /**
     * A single AmountRaw adapter serves all three amount keys; the string argument is a label for
     * Moshi, not a JSON key.
     */
    private val annualAllowanceAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, setOf(), "annualAllowance")

    private val maxWithdrawalsAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "maxWithdrawals")

    override fun fromJson(reader: JsonReader): BriteRenExplainerLimitsRaw {
        var annualAllowance: AmountRaw? = null
        var minimumDeposit: AmountRaw? = null
        var minimumBalance: AmountRaw? = null
        var maxWithdrawals: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins: minimum_deposit sent as 5 and then 7
            // ends as 7. A JSON null throws at once, and a key not in the table yields -1 and is
            // skipped along with its value.
            when (reader.selectName(options)) {
                0 -> annualAllowance = annualAllowanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("annualAllowance", "annual_allowance", reader)
                1 -> minimumDeposit = annualAllowanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minimumDeposit", "minimum_deposit", reader)
                2 -> minimumBalance = annualAllowanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minimumBalance", "minimum_balance", reader)
                3 -> maxWithdrawals = maxWithdrawalsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxWithdrawals", "max_withdrawals_allowed", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The missing-key checks run only after endObject, so input holding only annual_allowance
        // is read to the end and then fails on minimum_deposit, the first absent field in this
        // order.
        return BriteRenExplainerLimitsRaw(
            annualAllowance = annualAllowance
                ?: throw Util.missingProperty("annualAllowance", "annual_allowance", reader),
            minimumDeposit = minimumDeposit
                ?: throw Util.missingProperty("minimumDeposit", "minimum_deposit", reader),
            minimumBalance = minimumBalance
                ?: throw Util.missingProperty("minimumBalance", "minimum_balance", reader),
            maxWithdrawals = maxWithdrawals
                ?: throw Util.missingProperty("maxWithdrawals", "max_withdrawals_allowed", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BriteRenExplainerLimitsRaw?) {
        // Null is rejected rather than written; wrap the adapter with nullSafe() to emit JSON
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("annual_allowance")
        annualAllowanceAdapter.toJson(writer, value.annualAllowance)
        writer.name("minimum_deposit")
        annualAllowanceAdapter.toJson(writer, value.minimumDeposit)
        writer.name("minimum_balance")
        annualAllowanceAdapter.toJson(writer, value.minimumBalance)
        writer.name("max_withdrawals_allowed")
        maxWithdrawalsAdapter.toJson(writer, value.maxWithdrawals)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"BriteRenExplainerLimitsRaw"})"
}
