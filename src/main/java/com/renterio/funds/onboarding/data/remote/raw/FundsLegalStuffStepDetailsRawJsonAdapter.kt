/*
 * Converts between a JSON object holding a single required boolean, terms_agreement, and a
 * FundsLegalStuffStepDetailsRaw. Other keys are skipped, and a missing or null terms_agreement
 * makes fromJson fail.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FundsLegalStuffStepDetailsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FundsLegalStuffStepDetailsRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("terms_agreement")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "terms_agreement")

    override fun fromJson(reader: JsonReader): FundsLegalStuffStepDetailsRaw {
        reader.beginObject()
        // Null means the key has not been read yet; false is a valid value, so nullability rather
        // than the boolean itself tracks presence.
        var termsAgreement: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    termsAgreement = booleanAdapter.fromJson(reader)
                    if (termsAgreement == null) {
                        throw Util.unexpectedNull("terms_agreement", "terms_agreement", reader)
                    }
                }
                -1 -> {
                    // An unmatched name is still pending in the reader, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves termsAgreement null and fails here instead of defaulting to
        // false.
        return FundsLegalStuffStepDetailsRaw(
            terms_agreement =
                termsAgreement ?: throw Util.missingProperty("terms_agreement", "terms_agreement", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FundsLegalStuffStepDetailsRaw?,
    ) {
        // Null input throws; JSON null has to be written through a nullSafe wrapper.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("terms_agreement")
        booleanAdapter.toJson(writer, value.terms_agreement)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FundsLegalStuffStepDetailsRaw)"
}
