/*
 * Reads and writes TitlePlanRaw as a JSON object with text, start_color and end_color fields, all
 * handled by one nullable String adapter from the given Moshi. fromJson matches names against a
 * fixed options list and skips unknown ones. toJson writes all three fields in that order.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TitlePlanRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TitlePlanRaw>() {

    /**
     * The order matters: selectName returns 0, 1 and 2 for text, start_color and end_color, which
     * the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "start_color", "end_color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    override fun toString(): String =
        StringBuilder(34).append("GeneratedJsonAdapter(TitlePlanRaw)").toString()

    override fun fromJson(reader: JsonReader): TitlePlanRaw {
        // These defaults mirror the constructor defaults. A missing field stays an empty string,
        // while an explicit JSON null becomes null and is only turned into an empty string by
        // toTitlePlan.
        var text: String? = ""
        var start_color: String? = ""
        var end_color: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> start_color = nullableStringAdapter.fromJson(reader)
                2 -> end_color = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Dropping the unknown name and its value means new server keys are ignored
                    // rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitlePlanRaw(text, start_color, end_color)
    }

    override fun toJson(writer: JsonWriter, value_: TitlePlanRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("start_color")
        nullableStringAdapter.toJson(writer, value_.start_color)
        writer.name("end_color")
        nullableStringAdapter.toJson(writer, value_.end_color)
        writer.endObject()
    }
}
