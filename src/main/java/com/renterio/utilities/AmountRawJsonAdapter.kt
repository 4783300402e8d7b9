/*
 * Reads and writes AmountRaw as a JSON object with two string keys, amount and currency, using one
 * String adapter for both. Reading skips unknown keys and throws on a JSON null value.
 */
package com.renterio.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmountRawJsonAdapter(moshi: Moshi) : JsonAdapter<AmountRaw>() {
    /**
     * Index 0 is amount and index 1 is currency, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(" + "AmountRaw" + ")"

    override fun fromJson(reader: JsonReader): AmountRaw {
        var amount: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                    reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                    "currency", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: a missing key is reported only after the whole object has been
        // consumed.
        return AmountRaw(
            amount = amount ?: throw Util.missingProperty("amount", "amount",
                reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AmountRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes the same two keys that fromJson reads, so the output reads back unchanged.
            writer.beginObject()
            writer.name("amount")
            stringAdapter.toJson(writer, value_.amount)
            writer.name("currency")
            stringAdapter.toJson(writer, value_.currency)
            writer.endObject()
        }
    }
}
