/*
 * Reads and writes PortfolioPerformanceData as a JSON object with required fields timestamp,
 * amount and change. Each field goes through an adapter taken from the Moshi instance at
 * construction. The nested change object is handed to whatever adapter Moshi supplies for
 * PortfolioPerformanceChange. Reading accepts fields in any order and ignores unknown names, then
 * checks that all three were present. Writing emits them in fixed order.
 */
package com.renterio.portfolio.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioPerformanceDataJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioPerformanceData>() {

    /**
     * Positions map to the when branches: 0 is timestamp, 1 is amount, 2 is change. Reordering
     * only one side silently swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "amount", "change")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")
    /**
     * Resolved once here, so the nested change object is parsed within the same reader pass.
     */
    private val portfolioPerformanceChangeAdapter: JsonAdapter<PortfolioPerformanceChange> = moshi.adapter(PortfolioPerformanceChange::class.java, emptySet(), "change")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
            .append("PortfolioPerformanceData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioPerformanceData {
        var reader_ = reader
        var timestamp: String? = null
        var amount: Double? = null
        var change: PortfolioPerformanceChange? = null
        reader_.beginObject()
        while (true) {
            if (!reader_.hasNext()) {
                break
            }
            // Unknown names such as "extra" are skipped with their values, so extra fields do not
            // stop parsing. A JSON null for a known field throws at once.
            when (reader_.selectName(options)) {
                -1 -> {
                    reader_.skipName()
                    reader_.skipValue()
                }
                0 -> timestamp = stringAdapter!!.fromJson(reader_) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader_)
                1 -> amount = doubleAdapter!!.fromJson(reader_) ?: throw Util.unexpectedNull("amount", "amount", reader_)
                2 -> change = portfolioPerformanceChangeAdapter!!.fromJson(reader_) ?: throw Util.unexpectedNull("change", "change", reader_)
            }
        }
        reader_.endObject()
        // Missing fields are checked in declaration order, so an object lacking both amount and
        // change reports amount.
        return PortfolioPerformanceData(timestamp
            ?: throw Util.missingProperty("timestamp", "timestamp", reader_), amount
            ?: throw Util.missingProperty("amount", "amount", reader_), change
            ?: throw Util.missingProperty("change", "change", reader_))
    }

    override fun toJson(writer: JsonWriter, value: PortfolioPerformanceData?) {
        var writer_ = writer
        var value_ = value
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("timestamp")
        stringAdapter!!.toJson(writer_, value_.timestamp)
        writer_.name("amount")
        doubleAdapter!!.toJson(writer_, value_.amount)
        writer_.name("change")
        portfolioPerformanceChangeAdapter!!.toJson(writer_, value_.change)
        writer_.endObject()
    }
}
