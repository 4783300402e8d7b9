/*
 * Reads and writes the KYC step object, with required details and step members. The details value
 * is handed to the CryptoKycStepDetailsRaw adapter obtained from Moshi, so that adapter's own
 * rules apply inside it. Each name picks a member adapter through options, unknown names are
 * dropped, and absent members are checked only after the whole object is read.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoKycStepRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoKycStepRaw>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("details", "step")

    private val detailsAdapter: JsonAdapter<CryptoKycStepDetailsRaw> =
        moshi.adapter(CryptoKycStepDetailsRaw::class.java, emptySet(), "details")
    private val stepAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "step")

    override fun fromJson(reader: JsonReader): CryptoKycStepRaw {
        var details: CryptoKycStepDetailsRaw? = null
        var step: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails immediately with unexpectedNull; an empty details object
                // is accepted and yields a null flag.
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

        // A member that is still null here was never present, which raises missingProperty; for
        // example, an object with only step fails on details.
        return CryptoKycStepRaw(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoKycStepRaw?) {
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
     * 38 is the exact length: 21 prefix characters, 16 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CryptoKycStepRaw").append(")")
    }
}
