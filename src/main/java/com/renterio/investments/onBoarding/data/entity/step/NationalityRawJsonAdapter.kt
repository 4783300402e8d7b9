/*
 * Reads and writes NationalityRaw as a JSON object with three required string keys, sharing one
 * String adapter among them. No property has a default, so fromJson needs no bit mask or
 * reflective constructor and builds the object directly.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NationalityRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NationalityRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("alpha2_code", "name", "emoji")

    /**
     * This adapter is created under the "alpha2_code" name but is used for all three fields, since
     * they share the String type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "alpha2_code")

    override fun fromJson(reader: JsonReader): NationalityRaw? {
        var alpha2Code: String? = null
        var name: String? = null
        var emoji: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws unexpectedNull here, while a missing key is caught later
                    // by missingProperty. A repeated key keeps its last value.
                    alpha2Code =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "alpha2_code",
                            "alpha2_code",
                            reader
                        )
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    emoji =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji", "emoji", reader)
                }

                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so when several keys are missing, the error names
        // alpha2_code first.
        return NationalityRaw(
            alpha2_code = alpha2Code ?: throw Util.missingProperty("alpha2_code", "alpha2_code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NationalityRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("alpha2_code")
        stringAdapter.toJson(writer, value_.alpha2_code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("emoji")
        stringAdapter.toJson(writer, value_.emoji)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"NationalityRaw"})"
}
