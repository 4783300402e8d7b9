/*
 * Reads and writes MMFMetrics as a four-key JSON object, with the three string fields sharing one
 * String adapter and totalEarned using an Amount adapter, both taken from the given Moshi.
 * fromJson fills a local per known key, skips unknown keys, and builds the instance only after
 * endObject. Every field is required, so a JSON null fails at once with unexpectedNull and an
 * absent key fails with missingProperty when the object is built. toJson writes the four keys in a
 * fixed order.
 */
package com.renterio.account.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MMFMetricsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MMFMetrics>() {
    /**
     * The index of each name here is the selector value in fromJson's when, so reordering this
     * list remaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "variableAnnualRate",
        "totalEarned",
        "lastUpdate",
        "nextUpdate",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "variableAnnualRate",
    )

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(
        Amount::class.java,
        emptySet(),
        "totalEarned",
    )

    /**
     * 32 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MMFMetrics").append(')')
    }

    override fun fromJson(reader: JsonReader): MMFMetrics {
        var variableAnnualRate: String? = null
        var totalEarned: Amount? = null
        var lastUpdate: String? = null
        var nextUpdate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> variableAnnualRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "variableAnnualRate",
                    "variableAnnualRate",
                    reader
                )

                1 -> totalEarned = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalEarned",
                    "totalEarned",
                    reader
                )

                2 -> lastUpdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastUpdate",
                    "lastUpdate",
                    reader
                )

                3 -> nextUpdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextUpdate",
                    "nextUpdate",
                    reader
                )

                -1 -> {
                    // Both calls are needed: skipping only the name would leave its value as the
                    // next token and misalign the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Locals still null here mean the key was absent; e.g. an object holding only
        // variableAnnualRate, totalEarned and lastUpdate throws missingProperty for nextUpdate.
        return MMFMetrics(
            variableAnnualRate = variableAnnualRate ?: throw Util.missingProperty(
                "variableAnnualRate",
                "variableAnnualRate",
                reader
            ),
            totalEarned = totalEarned ?: throw Util.missingProperty(
                "totalEarned",
                "totalEarned",
                reader
            ),
            lastUpdate = lastUpdate ?: throw Util.missingProperty("lastUpdate", "lastUpdate", reader),
            nextUpdate = nextUpdate ?: throw Util.missingProperty("nextUpdate", "nextUpdate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MMFMetrics?) {
        // A null value can only be written through a nullSafe wrapper around this adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("variableAnnualRate")
        stringAdapter.toJson(writer, value_.variableAnnualRate)
        writer.name("totalEarned")
        amountAdapter.toJson(writer, value_.totalEarned)
        writer.name("lastUpdate")
        stringAdapter.toJson(writer, value_.lastUpdate)
        writer.name("nextUpdate")
        stringAdapter.toJson(writer, value_.nextUpdate)
        writer.endObject()
    }
}
