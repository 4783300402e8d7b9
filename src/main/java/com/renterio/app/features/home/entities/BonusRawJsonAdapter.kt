/*
 * Converts BonusRaw to and from JSON by hand with Moshi's streaming reader and writer, using one
 * String adapter for both fields.
 */
package com.renterio.app.features.home.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes BonusRaw as a JSON object with its amount and currency (both may be absent or null).
 */
class BonusRawJsonAdapter(moshi: Moshi) : JsonAdapter<BonusRaw>() {
    /**
     * selectName returns the index of the matching name here: 0 for amount, 1 for currency, or -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(BonusRaw)"

    override fun fromJson(reader: JsonReader): BonusRaw {
        var amount: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BonusRaw(amount = amount, currency = currency)
    }

    override fun toJson(writer: JsonWriter, value: BonusRaw?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, and whether a null value keeps its name depends on the
        // writer's serializeNulls setting.
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
