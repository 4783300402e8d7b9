/*
 * Converts StockOrderPreviewParamsRequestRaw to and from a JSON object whose only key, "data", is
 * handled by the StockOrderPreviewParamsRaw adapter. "data" has no default, so no mask or
 * reflective constructor is needed. A missing key, an explicit null or a null top-level value each
 * throw.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockOrderPreviewParamsRequestRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockOrderPreviewParamsRequestRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<StockOrderPreviewParamsRaw> =
        moshi.adapter(StockOrderPreviewParamsRaw::class.java, emptySet(), "data")

    /**
     * If "data" appears more than once, the last occurrence wins, and unknown keys are skipped
     * with their values.
     */
    override fun fromJson(reader: JsonReader): StockOrderPreviewParamsRequestRaw {
        var data: StockOrderPreviewParamsRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }

                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after the whole object has been consumed, so a missing "data" is reported only
        // once the closing brace has been read.
        return StockOrderPreviewParamsRequestRaw(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Does not write null for a null argument; callers must use nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value: StockOrderPreviewParamsRequestRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("StockOrderPreviewParamsRequestRaw")
            append(')')
        }
    }
}
