/*
 * Reads and writes FeedbackFormRespondBodyRaw as a JSON object keyed "id", "action" and "score".
 * fromJson fills three locals from whichever keys appear, in any order, and skips unknown names.
 * It builds the body only after endObject. toJson writes all three keys in a fixed order. Both
 * directions use the same per-field adapters, which are taken from the Moshi instance at
 * construction.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackFormRespondBodyRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackFormRespondBodyRaw>() {
    /**
     * The index order here fixes the branch numbers in fromJson: 0 for id, 1 for action, 2 for
     * score.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action", "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val feedbackFormActionRawAdapter: JsonAdapter<FeedbackFormActionRaw> =
            moshi.adapter<FeedbackFormActionRaw>(FeedbackFormActionRaw::class.java, emptySet(),
            "action")

    /**
     * Nullable String adapter, so score accepts JSON null where id does not.
     */
    private val stringAdapter1: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "score")

    
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("FeedbackFormRespondBodyRaw").append(')')
        }

    override fun fromJson(reader: JsonReader): FeedbackFormRespondBodyRaw {
        reader.beginObject()
        var id: String? = null
        var action: FeedbackFormActionRaw? = null
        var score: String? = null

            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // A JSON null for id fails at once with unexpectedNull; a repeated key
                    // overwrites the earlier value.
                    0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)

                    1 -> action = feedbackFormActionRawAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("action", "action", reader)

                    // An absent score and a null score both end as null.
                    2 -> score = stringAdapter1.fromJson(reader)

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

        // A missing id or action throws missingProperty only after the whole object is read; for
        // example, {"id":"7","score":"9"} fails on action.
        return FeedbackFormRespondBodyRaw(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    action =
                            action ?: throw Util.missingProperty("action", "action", reader),
                    score = score,
                )
    }

    override fun toJson(writer: JsonWriter, value: FeedbackFormRespondBodyRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("action")
        feedbackFormActionRawAdapter.toJson(writer, value.action)
        writer.name("score")
        // A null score is handed to the writer as null; whether the pair appears depends on
        // serializeNulls.
        stringAdapter1.toJson(writer, value.score)
        writer.endObject()
    }
}
