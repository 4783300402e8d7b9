/*
 * Reads and writes LimitsRaw as a JSON object with the keys annual_allowance,
 * max_withdrawals_allowed, minimum_balance and minimum_deposit. fromJson walks the object once,
 * matches each name against options and stores the decoded value in a nullable local. Only after
 * endObject does it build LimitsRaw, and it throws if any key never appeared. The three money
 * fields share amountRawAdapter and the count uses integerAdapter, both looked up from the Moshi
 * instance at construction.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitsRawJsonAdapter(moshi: Moshi) : JsonAdapter<LimitsRaw>() {
    /**
     * The index of each name here is what selectName returns in fromJson, so the when branches 0
     * to 3 depend on this order.
     */
    private val options = JsonReader.Options.of("annual_allowance", "max_withdrawals_allowed",
            "minimum_balance", "minimum_deposit")

    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
            emptySet(), "annualAllowance")

    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "maxWithdrawalsAllowed")

    override fun fromJson(reader: JsonReader): LimitsRaw {
        var annualAllowance: AmountRaw? = null
        var maxWithdrawalsAllowed: Int? = null
        var minimumBalance: AmountRaw? = null
        var minimumDeposit: AmountRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key and does not consume it, so that branch
            // calls skipName before skipValue. A known key whose value is JSON null throws
            // unexpectedNull rather than being treated as absent.
            when (reader.selectName(options)) {
                0 ->
                    annualAllowance = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annualAllowance",
                        "annual_allowance", reader)
                1 ->
                    maxWithdrawalsAllowed = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxWithdrawalsAllowed",
                        "max_withdrawals_allowed", reader)
                2 ->
                    minimumBalance = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumBalance",
                        "minimum_balance", reader)
                3 ->
                    minimumDeposit = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumDeposit",
                        "minimum_deposit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LimitsRaw(
                annualAllowance = annualAllowance ?: throw Util.missingProperty("annualAllowance", "annual_allowance", reader),
                maxWithdrawalsAllowed = maxWithdrawalsAllowed ?: throw Util.missingProperty("maxWithdrawalsAllowed", "max_withdrawals_allowed", reader),
                minimumBalance = minimumBalance ?: throw Util.missingProperty("minimumBalance", "minimum_balance", reader),
                minimumDeposit = minimumDeposit ?: throw Util.missingProperty("minimumDeposit", "minimum_deposit", reader)
        )
    }

    /**
     * A null value is rejected outright, and the keys are written in options order whatever order
     * they were read in.
     */
    override fun toJson(writer: JsonWriter, value: LimitsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("annual_allowance")
        amountRawAdapter.toJson(writer, value.annualAllowance)
        writer.name("max_withdrawals_allowed")
        integerAdapter.toJson(writer, value.maxWithdrawalsAllowed)
        writer.name("minimum_balance")
        amountRawAdapter.toJson(writer, value.minimumBalance)
        writer.name("minimum_deposit")
        amountRawAdapter.toJson(writer, value.minimumDeposit)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(LimitsRaw), which is 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LimitsRaw").append(')')
    }
}
