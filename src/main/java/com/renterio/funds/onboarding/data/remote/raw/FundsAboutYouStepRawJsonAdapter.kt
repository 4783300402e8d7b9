/*
 * Converts between a JSON object with the keys details and step and a FundsAboutYouStepRaw. The
 * details object goes to the Moshi adapter for FundsAboutYouStepDetailsRaw, so its four required
 * keys are checked during the same read. Both keys here are required and must be non-null, unknown
 * keys are skipped, and toJson writes details before step.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FundsAboutYouStepRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FundsAboutYouStepRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("details", "step")

    private val fundsAboutYouStepDetailsRawJsonAdapter: JsonAdapter<FundsAboutYouStepDetailsRaw> =
        moshi.adapter(FundsAboutYouStepDetailsRaw::class.java, emptySet(), "details")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "step")

    override fun fromJson(reader: JsonReader): FundsAboutYouStepRaw {
        reader.beginObject()

        var details: FundsAboutYouStepDetailsRaw? = null
        var step: String? = null

        while (reader.hasNext()) {
            // Case 0 is details and case 1 is step, matching their order in options, while -1
            // means an unrecognised key.
            when (reader.selectName(options)) {
                0 -> {
                    details = fundsAboutYouStepDetailsRawJsonAdapter.fromJson(reader)
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", reader)
                    }
                }
                1 -> {
                    step = stringAdapter.fromJson(reader)
                    if (step == null) {
                        throw Util.unexpectedNull("step", "step", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"step":"x"} passes the loop with details still null and fails here with a
        // missing-property error naming details.
        return FundsAboutYouStepRaw(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FundsAboutYouStepRaw?,
    ) {
        // A null value throws before any output is started, so nothing is written for it.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("details")
        fundsAboutYouStepDetailsRawJsonAdapter.toJson(writer, value.details)
        writer.name("step")
        stringAdapter.toJson(writer, value.step)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FundsAboutYouStepRaw)"
}
