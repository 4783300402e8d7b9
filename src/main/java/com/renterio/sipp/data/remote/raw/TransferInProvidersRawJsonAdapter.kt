/*
 * Converts a JSON object with one required "data" field to and from TransferInProvidersRaw,
 * handing the field's contents to a Moshi adapter for TransferInProvidersDataRaw. When reading, it
 * walks the object's keys, keeps the "data" value and skips every other key. When writing, it
 * emits only that one field.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferInProvidersRawJsonAdapter(moshi: Moshi) : JsonAdapter<TransferInProvidersRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<TransferInProvidersDataRaw> =
        moshi.adapter(TransferInProvidersDataRaw::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): TransferInProvidersRaw {
        var dataRaw: TransferInProvidersDataRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" throws at once. If the key appears twice, the later value
                // replaces the earlier one.
                0 -> dataRaw = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields in the
                    // payload don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no "data" key, dataRaw is still null here and a missing-property error
        // is thrown.
        return TransferInProvidersRaw(
            data = dataRaw ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferInProvidersRaw?) {
        // A null value throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TransferInProvidersRaw").append(')')
    }
}
