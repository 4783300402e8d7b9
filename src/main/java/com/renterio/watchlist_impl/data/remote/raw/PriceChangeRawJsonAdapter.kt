/*
 * Reads and writes PriceChangeRaw with Moshi as a JSON object with the string fields amount and
 * percentage. One stringAdapter serves both fields. Reading fills local variables in whatever
 * order the keys arrive, and both must be present and non-null before the object is built. Writing
 * always emits amount first and then percentage.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PriceChangeRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceChangeRaw>() {
    /**
     * The order of names sets the indices selectName returns: amount is 0 and percentage is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "percentage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    public override fun fromJson(reader: JsonReader): PriceChangeRaw? {
        var amount: String? = null
        var percentage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; unknown keys
            // fall to -1 and are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // Values stay as text and are never parsed as numbers here, so "1.50" and
                    // "-2%" pass through unchanged.
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                1 -> {
                    percentage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is missing, this throws, naming the first absent field, amount before
        // percentage.
        return PriceChangeRaw(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PriceChangeRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("percentage")
        stringAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("PriceChangeRaw").append(')')
        }
}
