/*
 * Reads and writes the AML questions step JSON object, whose details and step members are both
 * required and non-null. fromJson walks the object once, hands each matched value to that member's
 * adapter and drops unknown names. Absent members are checked only after endObject, so the whole
 * object is consumed before a missing-property error is raised.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoAmlQuestionsStepRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoAmlQuestionsStepRaw>() {

    /**
     * selectName returns the position in this list, so 0 means details and 1 means step;
     * reordering the names means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("details", "step")

    private val detailsAdapter: JsonAdapter<CryptoAmlDetailsRaw> =
        moshi.adapter(CryptoAmlDetailsRaw::class.java, emptySet(), "details")
    private val stepAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "step")

    override fun fromJson(reader: JsonReader): CryptoAmlQuestionsStepRaw {
        var details: CryptoAmlDetailsRaw? = null
        var step: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught later;
                // if a key repeats, the last value wins.
                0 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                1 -> step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CryptoAmlQuestionsStepRaw(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoAmlQuestionsStepRaw?) {
        val raw = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, raw.details)
        writer.name("step")
        stepAdapter.toJson(writer, raw.step)
        writer.endObject()
    }

    /**
     * 47 is the exact output length: 21 prefix characters, 25 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CryptoAmlQuestionsStepRaw").append(")")
    }
}
