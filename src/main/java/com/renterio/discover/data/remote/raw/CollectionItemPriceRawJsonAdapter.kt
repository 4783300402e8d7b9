/*
 * Converts CollectionItemPriceRaw to and from JSON with Moshi's streaming reader and writer.
 * fromJson gathers each known field into a nullable local and skips unknown names. It builds the
 * object only after the closing brace, throwing when a field is null or absent. toJson writes all
 * three fields in a fixed order, and one Double adapter serves both amount and percentage.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Replicates the Moshi codegen-generated JsonAdapter for [CollectionItemPriceRaw].
 */
internal class CollectionItemPriceRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionItemPriceRaw>() {

    /**
     * The selection index follows this order, 0 amount, 1 currency, 2 percentage, and the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "currency", "percentage")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    /**
     * The final argument only names the property for Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): CollectionItemPriceRaw {
        // The locals start null so that the end of the loop can tell a key that never appeared.
        var amount: Double? = null
        var currency: String? = null
        var percentage: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount", "amount", reader
                )
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency", "currency", reader
                )
                2 -> percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "percentage", "percentage", reader
                )
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty here, distinct from the unexpectedNull thrown for
        // an explicit JSON null. For example, {"amount":1.5,"currency":"EUR"} fails on percentage.
        return CollectionItemPriceRaw(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectionItemPriceRaw?) {
        // The value parameter is nullable to match JsonAdapter, but null is refused; wrapping with
        // nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value.percentage)
        writer.endObject()
    }

    /**
     * The label appears when the adapter is printed, for example in debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CollectionItemPriceRaw)"
}
