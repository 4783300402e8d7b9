/*
 * Converts between TaxYearRaw and a JSON object with end_date, name and start_date string values.
 * A single String adapter decodes and encodes all three fields. fromJson fills nullable locals as
 * keys arrive and checks for missing ones only once the object is closed.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxYearRawJsonAdapter(moshi: Moshi) : JsonAdapter<TaxYearRaw>() {
    /**
     * selectName returns 0 for end_date, 1 for name and 2 for start_date, which matches the when
     * branches below.
     */
    private val options = JsonReader.Options.of("end_date", "name", "start_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "endDate")

    override fun fromJson(reader: JsonReader): TaxYearRaw {
        var endDate: String? = null
        var name: String? = null
        var startDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                        "end_date", reader)
                1 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 ->
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                        "start_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"name":"x","start_date":"a"} the loop ends with endDate still null, so
        // missingProperty throws for end_date before any object is built.
        return TaxYearRaw(
                endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null, and the strings are written as
     * they are, with no date checking.
     */
    override fun toJson(writer: JsonWriter, value: TaxYearRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end_date")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("start_date")
        stringAdapter.toJson(writer, value.startDate)
        writer.endObject()
    }

    /**
     * 32 is the exact length of GeneratedJsonAdapter(TaxYearRaw), which is 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TaxYearRaw").append(')')
    }
}
