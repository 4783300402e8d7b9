/*
 * Converts between BriteRenLimitsRaw and its snake_case JSON object, where all four fields are
 * required. fromJson holds each value in a nullable local while it walks the keys. Once the object
 * is closed, it checks presence in declaration order and throws JsonDataException naming the first
 * key that is absent. toJson always writes the same four keys in the same order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BriteRenLimitsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BriteRenLimitsRaw>() {

    /**
     * The branch indices in fromJson depend on this order, so a key added or moved here needs a
     * matching change in the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "annual_allowance",
      "minimum_deposit",
      "minimum_balance",
      "max_withdrawals_allowed"
    )

    /**
     * A single AmountRaw adapter decodes the annual allowance, minimum deposit and minimum
     * balance; the string argument is only a label.
     */
    private val amountRawAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, setOf(), "annualAllowance")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "maxWithdrawalsAllowed")

    override fun fromJson(reader: JsonReader): BriteRenLimitsRaw {
        var annualAllowance: AmountRaw? = null
        var minDeposit: AmountRaw? = null
        var minBalance: AmountRaw? = null
        var maxWithdrawalsAllowed: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside the table yields -1 and is skipped along with its value, and a
            // repeated key keeps its last value. A JSON null on any listed key throws immediately
            // instead of being counted as absent.
            when (reader.selectName(options)) {
                0 -> annualAllowance = amountRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("annualAllowance", "annual_allowance", reader)
                1 -> minDeposit = amountRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minDeposit", "minimum_deposit", reader)
                2 -> minBalance = amountRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minBalance", "minimum_balance", reader)
                3 -> maxWithdrawalsAllowed = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxWithdrawalsAllowed", "max_withdrawals_allowed", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // With {"annual_allowance": ..., "minimum_balance": ...} the failure names
        // minimum_deposit, because the checks run in this order.
        return BriteRenLimitsRaw(
            annualAllowance = annualAllowance
                ?: throw Util.missingProperty("annualAllowance", "annual_allowance", reader),
            minDeposit = minDeposit
                ?: throw Util.missingProperty("minDeposit", "minimum_deposit", reader),
            minBalance = minBalance
                ?: throw Util.missingProperty("minBalance", "minimum_balance", reader),
            maxWithdrawalsAllowed = maxWithdrawalsAllowed
                ?: throw Util.missingProperty("maxWithdrawalsAllowed", "max_withdrawals_allowed", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BriteRenLimitsRaw?) {
        // Null input is refused; wrap with nullSafe() to write JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("annual_allowance")
        amountRawAdapter.toJson(writer, value.annualAllowance)
        writer.name("minimum_deposit")
        amountRawAdapter.toJson(writer, value.minDeposit)
        writer.name("minimum_balance")
        amountRawAdapter.toJson(writer, value.minBalance)
        writer.name("max_withdrawals_allowed")
        intAdapter.toJson(writer, value.maxWithdrawalsAllowed)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"BriteRenLimitsRaw"})"
}
