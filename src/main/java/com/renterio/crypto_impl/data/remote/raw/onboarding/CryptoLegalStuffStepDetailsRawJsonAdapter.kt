/*
 * Reads and writes the legal step details object, which has one optional terms_and_conditions
 * flag. An absent key, a JSON null and an empty object all produce a null flag, so parsing never
 * throws for this member.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CryptoLegalStuffStepDetailsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoLegalStuffStepDetailsRaw>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("terms_and_conditions")

    private val termsAndConditionsAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "terms_and_conditions")

    override fun fromJson(reader: JsonReader): CryptoLegalStuffStepDetailsRaw {
        var termsAndConditions: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The boxed Boolean adapter returns null for a JSON null; a repeated key keeps the
                // last value.
                0 -> termsAndConditions = termsAndConditionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CryptoLegalStuffStepDetailsRaw(terms_and_conditions = termsAndConditions)
    }

    override fun toJson(writer: JsonWriter, value: CryptoLegalStuffStepDetailsRaw?) {
        val raw = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("terms_and_conditions")
        // Null is written as a JSON null, and the writer's serializeNulls setting decides whether
        // the name is kept.
        termsAndConditionsAdapter.toJson(writer, raw.terms_and_conditions)
        writer.endObject()
    }

    /**
     * 52 = 21 prefix characters + 30 for the class name + 1 parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CryptoLegalStuffStepDetailsRaw").append(")")
    }
}
