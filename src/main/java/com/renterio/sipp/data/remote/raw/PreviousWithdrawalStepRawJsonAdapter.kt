/*
 * Moshi adapter for PreviousWithdrawalStepRaw, which reads a details object and a step string. The
 * details value goes to whatever adapter the Moshi instance supplies for DetailsRaw, so nested
 * parsing and its required fields are settled there. Both keys are mandatory: a JSON null throws
 * when its key is read, and an absent key throws after the object closes. Any other key is
 * skipped, and toJson writes details before step.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreviousWithdrawalStepRawJsonAdapter(moshi: Moshi) : JsonAdapter<PreviousWithdrawalStepRaw>() {
    /**
     * details maps to index 0 and step to index 1, which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details", "step")
    /**
     * This adapter is resolved once, when this adapter is built, and is reused for every parse.
     */
    private val detailsAdapter: JsonAdapter<DetailsRaw> =
        moshi.adapter(DetailsRaw::class.java, emptySet<Annotation>(), "details")
    private val stepAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "step")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PreviousWithdrawalStepRaw").append(')')
    }

    public override fun fromJson(reader: JsonReader): PreviousWithdrawalStepRaw {
        var details: DetailsRaw? = null
        var step: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null details object throws here rather than falling back to a default, even
                // though getStep copes with a missing inner withdrawal answer.
                0 -> details = this.detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
                    "details", reader)
                1 -> step = this.stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run here instead of inside the loop, because either key may come
        // first or may be absent.
        return PreviousWithdrawalStepRaw(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PreviousWithdrawalStepRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        // Writing delegates all nested fields of details to the DetailsRaw adapter.
        this.detailsAdapter.toJson(writer, value_.details)
        writer.name("step")
        this.stepAdapter.toJson(writer, value_.step)
        writer.endObject()
    }
}
