/*
 * Reads and writes PerformanceData as a JSON object with the keys amount, timeStamp and change.
 * Each field goes through an adapter fetched from Moshi at construction. The nested change uses
 * whatever adapter Moshi returns for PerformanceChange, so it follows that adapter's key rules.
 * fromJson collects the fields in any order, skips unknown keys, and throws if a key is missing or
 * null. toJson writes the three keys in a fixed order.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PerformanceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerformanceData>() {
    /**
     * selectName maps these names to 0, 1 and 2 in this order, so reordering the list without
     * changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "timeStamp", "change")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
        "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeStamp")

    private val performanceChangeAdapter: JsonAdapter<PerformanceChange> =
            moshi.adapter(PerformanceChange::class.java, emptySet(), "change")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PerformanceData").append(')')
    }

    /**
     * If a key is repeated in the input, the later value wins, because each branch simply
     * reassigns its local.
     */
    public override fun fromJson(reader: JsonReader): PerformanceData {
        var amount: Amount? = null
        var timeStamp: String? = null
        var change: PerformanceChange? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount",
                        reader)
                }
                1 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
                        "timeStamp", reader)
                }
                2 -> {
                    change = performanceChangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
                        "change", reader)
                }
                -1 -> {
                    // Unknown keys give -1 and are skipped along with their whole value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys throw only here, after endObject. An object without timeStamp therefore
        // fails even when amount and change parsed.
        return PerformanceData(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
            change = change ?: throw Util.missingProperty("change", "change", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PerformanceData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("change")
        performanceChangeAdapter.toJson(writer, value_.change)
        writer.endObject()
    }
}
