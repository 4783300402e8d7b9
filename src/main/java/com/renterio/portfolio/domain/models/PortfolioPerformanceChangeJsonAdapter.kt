/*
 * Reads and writes PortfolioPerformanceChange as a JSON object whose two numeric fields, amount
 * and percentage, are both required. Reading matches each name against a prebuilt options table
 * and skips unknown names. It builds the value only after the object closes. Writing emits both
 * fields in fixed order through one shared Double adapter.
 */
package com.renterio.portfolio.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioPerformanceChangeJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioPerformanceChange>() {

    /**
     * Positions here must match the when branches in fromJson: 0 is amount, 1 is percentage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
            .append("PortfolioPerformanceChange")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioPerformanceChange {
        var reader_ = reader
        var amount: Double? = null
        var percentage: Double? = null
        reader_.beginObject()
        while (true) {
            if (!reader_.hasNext()) {
                break
            }
            // selectName gives -1 for names not in options, and these are skipped with their
            // values. A repeated name overwrites the earlier value.
            when (reader_.selectName(options)) {
                -1 -> {
                    reader_.skipName()
                    reader_.skipValue()
                }
                0 -> {
                    amount = doubleAdapter!!.fromJson(reader_) ?: throw Util.unexpectedNull("amount", "amount", reader_)
                }
                1 -> {
                    percentage = doubleAdapter!!.fromJson(reader_) ?: throw Util.unexpectedNull("percentage", "percentage", reader_)
                }
            }
        }
        reader_.endObject()

        // A field never seen is still null and raises a missing-property error, so {"amount": 5}
        // fails on percentage. An explicit JSON null fails earlier as an unexpected null.
        return PortfolioPerformanceChange(
            amount ?: throw Util.missingProperty("amount", "amount", reader_),
            percentage ?: throw Util.missingProperty("percentage", "percentage", reader_)
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioPerformanceChange?) {
        var writer_ = writer
        var value_ = value
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("amount")
        doubleAdapter!!.toJson(writer_, value_.amount)
        writer_.name("percentage")
        doubleAdapter.toJson(writer_, value_.percentage)
        writer_.endObject()
    }
}
