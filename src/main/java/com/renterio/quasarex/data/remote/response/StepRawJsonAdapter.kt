/*
 * Converts StepRaw to and from a JSON object with four string keys. A single String adapter from
 * the supplied Moshi reads and writes every field. fromJson matches each key against a four-entry
 * option table, ignores unknown keys and builds StepRaw only after the object ends, throwing if
 * any field was null or absent. toJson writes icon, name, subtitle and title in that order.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StepRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepRaw>() {
    /**
     * Indexes 0 to 3 follow this order and drive the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "name", "subtitle", "title")

    /**
     * The "icon" argument labels this lookup; the same adapter also handles name, subtitle and
     * title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): StepRaw {
        var icon: String? = null
        var name: String? = null
        var subtitle: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"title":"T","x":1}, "title" selects index 3 and "x" returns -1 and is skipped;
            // construction then fails because icon, name and subtitle were never set.
            when (reader.selectName(options)) {
                0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepRaw(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StepRaw?,
    ) {
        // Null input throws; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("StepRaw").append(')')
    }
}
