/*
 * Converts ConfirmOrderRequestRaw to and from a JSON object holding a single required "data" key,
 * passing its value to Moshi's RequestDataRaw adapter. Unknown keys are skipped, while a null or
 * absent data value makes the read fail.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmOrderRequestRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmOrderRequestRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<RequestDataRaw> = moshi.adapter(RequestDataRaw::class.java, emptySet(),
        "data")

    override fun fromJson(reader: JsonReader): ConfirmOrderRequestRaw {
        var data: RequestDataRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull; an absent key is caught
                // after the loop by missingProperty instead.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return ConfirmOrderRequestRaw(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmOrderRequestRaw?) {
        // Only non-null values are accepted; callers with nullable values must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 44 equals the length of the built text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ConfirmOrderRequestRaw").append(')')
    }
}
