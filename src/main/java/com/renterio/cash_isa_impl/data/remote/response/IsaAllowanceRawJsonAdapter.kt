/*
 * Turns a JSON object with the keys invested, invested_total, remaining and tax_year into an
 * IsaAllowanceRaw and back, handing each value to a nested Moshi adapter fetched once in the
 * constructor. fromJson accepts the four keys in any order and holds them in nullable locals. It
 * builds the object only after the whole JSON object has been read, so a JSON null and an absent
 * key both end in an exception. toJson writes the four keys back in a fixed order.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IsaAllowanceRawJsonAdapter(moshi: Moshi) : JsonAdapter<IsaAllowanceRaw>() {
    /**
     * Each name's position is the index that selectName returns, so 0 is invested and 3 is
     * tax_year; if this order changes without the when branches below, values land in the wrong
     * fields.
     */
    private val options = JsonReader.Options.of("invested", "invested_total", "remaining",
            "tax_year")

    private val investedRawAdapter: JsonAdapter<InvestedRaw> = moshi.adapter(InvestedRaw::class.java,
            emptySet(), "investedRaw")

    /**
     * One adapter serves both invested_total and remaining because both are AmountRaw; the third
     * argument only names a property for Moshi's error messages.
     */
    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
            emptySet(), "investedTotal")

    private val taxYearRawAdapter: JsonAdapter<TaxYearRaw> = moshi.adapter(TaxYearRaw::class.java,
            emptySet(), "taxYearRaw")

    override fun fromJson(reader: JsonReader): IsaAllowanceRaw {
        var investedRaw: InvestedRaw? = null
        var investedTotal: AmountRaw? = null
        var remaining: AmountRaw? = null
        var taxYearRaw: TaxYearRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    investedRaw = investedRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investedRaw", "invested", reader)
                1 ->
                    investedTotal = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investedTotal", "invested_total", reader)
                2 ->
                    remaining = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remaining", "remaining", reader)
                3 ->
                    taxYearRaw = taxYearRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxYearRaw", "tax_year", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value because each branch overwrites the
        // variable; the checks for missing keys run only here, after endObject.
        return IsaAllowanceRaw(
                investedRaw = investedRaw ?: throw Util.missingProperty("investedRaw", "invested", reader),
                investedTotal = investedTotal ?: throw Util.missingProperty("investedTotal", "invested_total", reader),
                remaining = remaining ?: throw Util.missingProperty("remaining", "remaining", reader),
                taxYearRaw = taxYearRaw ?: throw Util.missingProperty("taxYearRaw", "tax_year", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IsaAllowanceRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invested")
        investedRawAdapter.toJson(writer, value.investedRaw)
        writer.name("invested_total")
        amountRawAdapter.toJson(writer, value.investedTotal)
        writer.name("remaining")
        amountRawAdapter.toJson(writer, value.remaining)
        writer.name("tax_year")
        taxYearRawAdapter.toJson(writer, value.taxYearRaw)
        writer.endObject()
    }

    /**
     * 37 is the exact length of GeneratedJsonAdapter(IsaAllowanceRaw), which is 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("IsaAllowanceRaw").append(')')
    }
}
