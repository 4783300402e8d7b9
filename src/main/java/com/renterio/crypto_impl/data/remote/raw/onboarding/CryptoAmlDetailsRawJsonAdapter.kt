/*
 * Reads and writes CryptoAmlDetailsRaw as a JSON object whose only required key is aml_answers.
 * The nested object goes through the adapter Moshi supplies for CryptoAmlAnswersRaw, and other
 * names are skipped. A missing or null aml_answers stops parsing with an exception from Moshi's
 * Util helpers.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoAmlDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoAmlDetailsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aml_answers")
    private val cryptoAmlAnswersRawAdapter = moshi.adapter<CryptoAmlAnswersRaw>(
        CryptoAmlAnswersRaw::class.java, emptySet(), "aml_answers")

    override fun fromJson(reader: JsonReader): CryptoAmlDetailsRaw {
        var amlAnswers: CryptoAmlAnswersRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull right away, even though every field
                // inside the answers may itself be null.
                0 -> amlAnswers = cryptoAmlAnswersRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aml_answers", "aml_answers", reader)
                -1 -> {
                    // Unrecognised names are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop ended without seeing aml_answers, as for {}, missingProperty is thrown here.
        return CryptoAmlDetailsRaw(
            aml_answers = amlAnswers ?: throw Util.missingProperty("aml_answers", "aml_answers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoAmlDetailsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aml_answers")
        cryptoAmlAnswersRawAdapter.toJson(writer, value.aml_answers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CryptoAmlDetailsRaw)"
}
