/*
 * Converts ExtraFeedbackBodyRaw to and from a JSON object in which both id and feedback are
 * required strings. fromJson rejects an explicit null for either key as soon as it reads it. After
 * the object closes, it rejects a key that never appeared, and it skips unknown keys along the
 * way. toJson writes both keys in a fixed order and refuses a null value.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraFeedbackBodyRawJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraFeedbackBodyRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "feedback")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ExtraFeedbackBodyRaw {
        reader.beginObject()
        var id: String? = null
        var feedback: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value, as in {"id": null}, fails here. An
                // absent key is caught after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> feedback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback", "feedback", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"feedback": "x"}, id is still null at this point, so missingProperty
        // reports id.
        return ExtraFeedbackBodyRaw(id ?: throw Util.missingProperty("id", "id", reader), feedback
                ?: throw Util.missingProperty("feedback", "feedback", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ExtraFeedbackBodyRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("feedback")
        stringAdapter.toJson(writer, value_.feedback)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtraFeedbackBodyRaw)"
    }
}
