/*
 * Reads and writes CancellationSurveyFormRaw as a JSON object with id, feedback and extras keys.
 * fromJson walks the object's names, matches each one to a slot by its index in the prepared
 * options, and skips unknown keys together with their values. Keys left out stay null instead of
 * raising an error. toJson writes the three names in a fixed order.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CancellationSurveyFormRawJsonAdapter(moshi: Moshi) : JsonAdapter<CancellationSurveyFormRaw>() {
    /**
     * The order here sets the indices 0, 1 and 2 that fromJson switches on, so reordering this
     * list means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "feedback", "extras")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val extrasAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "extras")

    override fun fromJson(reader: JsonReader): CancellationSurveyFormRaw {
        reader.beginObject()
        var id: String? = null
        var feedback: String? = null
        var extras: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> feedback = stringAdapter.fromJson(reader)
                2 -> extras = extrasAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CancellationSurveyFormRaw(id, feedback, extras)
    }

    /**
     * A null value is refused instead of being written as a JSON null; wrapping the adapter with
     * nullSafe lets nulls through.
     */
    override fun toJson(writer: JsonWriter, value_: CancellationSurveyFormRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("feedback")
        stringAdapter.toJson(writer, value_.feedback)
        writer.name("extras")
        extrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CancellationSurveyFormRaw)"
    }
}
