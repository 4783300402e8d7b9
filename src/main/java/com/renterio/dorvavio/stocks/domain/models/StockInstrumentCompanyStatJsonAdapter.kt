/*
 * Maps StockInstrumentCompanyStat to and from a JSON object with the keys name, value, description
 * and key. Reading matches each key against a prebuilt options table and passes the value to a
 * String adapter or a StatSectionKey adapter. The object is built only after the whole JSON object
 * has been consumed. Writing emits the four keys in a fixed order through the same delegate
 * adapters.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class StockInstrumentCompanyStatJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockInstrumentCompanyStat>() {
    /**
     * selectName returns indexes 0 to 3 in this order, and the when branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "description",
        "key")

    /**
     * One String adapter serves name, value and description alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val statSectionKeyAdapter: JsonAdapter<StatSectionKey> =
        moshi.adapter(StatSectionKey::class.java, emptySet(), "key")

    /**
     * Capacity 48 is the exact result length: 21 characters for the prefix plus 27 for the type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 48) {
        append("GeneratedJsonAdapter(")
        append("StockInstrumentCompanyStat)")
    }

    override fun fromJson(reader: JsonReader): StockInstrumentCompanyStat {
        var name: String? = null
        var value: String? = null
        var description: String? = null
        var key: StatSectionKey? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins, and an explicit
            // JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> key = statSectionKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                    "key", reader)
                -1 -> {
                    // Unknown keys make selectName return -1, and they are skipped with their
                    // values so that extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the four keys was absent from the object, a missing-property error is thrown
        // here.
        return StockInstrumentCompanyStat(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            key = key ?: throw Util.missingProperty("key", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockInstrumentCompanyStat?) {
        // Null is rejected, so callers that need null must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("key")
        statSectionKeyAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
