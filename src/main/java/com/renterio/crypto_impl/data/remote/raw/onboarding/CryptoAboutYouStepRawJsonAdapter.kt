/*
 * Reads and writes CryptoAboutYouStepRaw as a JSON object with required details and step keys.
 * Parsing collects both values in nullable locals while walking the object and builds the data
 * class only after endObject, so the keys may arrive in any order. The nested details object is
 * handled by the adapter Moshi supplies for CryptoAboutYouStepDetailsRaw.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoAboutYouStepRawJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoAboutYouStepRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("details", "step")
    private val cryptoAboutYouStepDetailsRawAdapter = moshi.adapter<CryptoAboutYouStepDetailsRaw>(
        CryptoAboutYouStepDetailsRaw::class.java,
        emptySet(), "details")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "step")

    override fun fromJson(reader: JsonReader): CryptoAboutYouStepRaw {
        var details: CryptoAboutYouStepDetailsRaw? = null
        var step: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // rather than waiting for the end of the object.
                0 -> details = cryptoAboutYouStepDetailsRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                1 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises missingProperty; details is
        // checked first, so an object lacking both keys reports details.
        return CryptoAboutYouStepRaw(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoAboutYouStepRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        cryptoAboutYouStepDetailsRawAdapter.toJson(writer, value.details)
        writer.name("step")
        stringAdapter.toJson(writer, value.step)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CryptoAboutYouStepRaw)"
}
