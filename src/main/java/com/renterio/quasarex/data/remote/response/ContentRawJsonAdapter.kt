/*
 * Converts ContentRaw to and from a JSON object. One list adapter from the supplied Moshi reads
 * and writes both step arrays, and it hands each element to the adapter that Moshi holds for
 * StepRaw. fromJson walks the object key by key, matches names against a prebuilt option table,
 * and builds the result only after the object closes. A missing or null list therefore fails the
 * whole read.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ContentRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentRaw>() {
    /**
     * The when branches in fromJson test option indexes 0 and 1, so reordering these names means
     * reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("completed_steps", "pending_steps")

    private val listOfStepRawAdapter: JsonAdapter<List<StepRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StepRaw::class.java), emptySet(), "completedStepsRaw")

    override fun fromJson(reader: JsonReader): ContentRaw {
        var completedStepsRaw: List<StepRaw>? = null
        var pendingStepsRaw: List<StepRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier list, and a JSON null throws instead of
                // storing null.
                0 -> completedStepsRaw = listOfStepRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedStepsRaw", "completed_steps", reader)
                1 -> pendingStepsRaw = listOfStepRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingStepsRaw", "pending_steps", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentRaw(
            completedStepsRaw = completedStepsRaw ?: throw Util.missingProperty("completedStepsRaw", "completed_steps", reader),
            pendingStepsRaw = pendingStepsRaw ?: throw Util.missingProperty("pendingStepsRaw", "pending_steps", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContentRaw?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completed_steps")
        listOfStepRawAdapter.toJson(writer, value.completedStepsRaw)
        writer.name("pending_steps")
        listOfStepRawAdapter.toJson(writer, value.pendingStepsRaw)
        writer.endObject()
    }

    /**
     * The capacity of 32 equals the length of the built text.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ContentRaw").append(')')
    }
}
