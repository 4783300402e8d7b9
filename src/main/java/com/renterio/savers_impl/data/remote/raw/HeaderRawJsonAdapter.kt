/*
 * Reads and writes HeaderRaw as a JSON object keyed title, subtitle and saved_details. Because
 * HeaderRaw declares no default values, fromJson needs no bitmask. It collects values into locals
 * and then calls the constructor once, rejecting a title that is missing or null.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class HeaderRawJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "saved_details")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val subtitleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val savedDetailsAdapter: JsonAdapter<SavedDetailsRaw?> =
        moshi.adapter(SavedDetailsRaw::class.java, emptySet(), "savedDetails")

    override fun fromJson(reader: JsonReader): HeaderRaw {
        // These locals are nullable so that a missing title can be detected after the loop.
        // subtitle and savedDetails stay null when their keys are absent.
        var title: String? = null
        var subtitle: String? = null
        var savedDetails: SavedDetailsRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for title fails at once with an exception built by
                    // unexpectedNull, which names the field.
                    title = titleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "title", "title", reader
                    )
                }

                1 -> {
                    subtitle = subtitleAdapter.fromJson(reader)
                }

                2 -> {
                    savedDetails = savedDetailsAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // If the title key never appeared, missingProperty supplies the exception. For example,
        // {"subtitle":"x"} fails here.
        return HeaderRaw(
            title = title ?: throw missingProperty(
                "title", "title", reader
            ), subtitle = subtitle, savedDetails = savedDetails
        )
    }

    /**
     * Writes all three keys in a fixed order, using the JSON name saved_details rather than the
     * property name.
     */
    override fun toJson(writer: JsonWriter, value_: HeaderRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        subtitleAdapter.toJson(writer, value_.subtitle)
        writer.name("saved_details")
        savedDetailsAdapter.toJson(writer, value_.savedDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HeaderRaw")
            .append(')')
    }
}
