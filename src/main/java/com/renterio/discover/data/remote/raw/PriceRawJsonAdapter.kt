/*
 * Converts PriceRaw to and from JSON objects keyed amount, currency and percentage. fromJson
 * collects each field into a local variable and skips unknown keys. It builds PriceRaw only after
 * the object closes, so a missing required field is reported once the whole object has been read.
 * amount and currency share one non-null String adapter; percentage uses a nullable one.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PriceRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceRaw>() {
    /**
     * Index positions here are the numbers matched by the when in fromJson, so this order must
     * stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "currency",
        "percentage",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "amount",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "percentage",
    )

    override fun fromJson(reader: JsonReader): PriceRaw {
        reader.beginObject()

        var amount: String? = null
        var currency: String? = null
        var percentage: String? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null amount fails here with unexpectedNull; an absent one
                    // fails later with missingProperty.
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader,
                    )
                }

                1 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency",
                        "currency",
                        reader,
                    )
                }

                2 -> {
                    // An explicit null and a missing key both leave percentage null.
                    percentage = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unmatched names are skipped together with their values, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PriceRaw(
            amount = amount ?: throw Util.missingProperty(
                "amount",
                "amount",
                reader,
            ),
            currency = currency ?: throw Util.missingProperty(
                "currency",
                "currency",
                reader,
            ),
            percentage = percentage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PriceRaw?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        // The name is always written; whether a null percentage appears in the output depends on
        // the writer's serializeNulls setting.
        writer.name("percentage")
        nullableStringAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PriceRaw)"
}
