/*
 * Converts PerformanceChange to and from a JSON object with the keys amount and percentage. The
 * constructor asks the given Moshi instance for an Amount adapter and a Double adapter, and
 * fromJson and toJson hand each field to one of them. Reading accepts the keys in any order,
 * ignores unknown keys, and throws when either key is absent or null.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PerformanceChangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerformanceChange>() {
    /**
     * selectName returns 0 for amount and 1 for percentage, in this list's order, so the list and
     * the when branches below must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
        "amount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "percentage")

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PerformanceChange").append(')')
    }

    public override fun fromJson(reader: JsonReader): PerformanceChange {
        var amount: Amount? = null
        var percentage: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount",
                        reader)
                }
                1 -> {
                    percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
                        "percentage", reader)
                }
                -1 -> {
                    // Unknown keys give -1, and both the name and its value are skipped, so a
                    // payload with extra keys still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the object is built only when both
        // keys were read; otherwise missingProperty throws.
        return PerformanceChange(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            percentage = percentage ?: throw Util.missingProperty("percentage", "percentage",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PerformanceChange?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }
}
