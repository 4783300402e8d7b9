/*
 * Converts the JSON object of a legal-terms onboarding step to and from CryptoLegalStuffStepRaw.
 * Each of its three required keys is handled by an adapter obtained once from Moshi at
 * construction and reused on every call. fromJson collects values into nullable locals while
 * reading keys in any order, then checks for absent ones after endObject. toJson always writes
 * details, options and step, in that order.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CryptoLegalStuffStepRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CryptoLegalStuffStepRaw>() {
    /**
     * The when branches in fromJson follow this order: 0 is details, 1 is options and 2 is step.
     */
    private val options: Options = Options.of("details", "options", "step")

    private val detailsAdapter: JsonAdapter<CryptoLegalStuffStepDetailsRaw> =
        moshi.adapter<CryptoLegalStuffStepDetailsRaw>(
            CryptoLegalStuffStepDetailsRaw::class.java,
            emptySet(), "details"
        )

    private val optionsAdapter: JsonAdapter<CryptoLegalStuffStepOptionsRaw> =
        moshi.adapter<CryptoLegalStuffStepOptionsRaw>(
            CryptoLegalStuffStepOptionsRaw::class.java,
            emptySet(), "options"
        )

    private val stepAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "step"
    )

    override fun fromJson(reader: JsonReader): CryptoLegalStuffStepRaw? {
        var details: CryptoLegalStuffStepDetailsRaw? = null
        // The underscore keeps this local distinct from the options field holding the key names;
        // error messages still report the JSON key as options.
        var options_: CryptoLegalStuffStepOptionsRaw? = null
        var step: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws right away through unexpectedNull, and
            // unknown keys fall to -1 and are skipped.
            when (reader.selectName(this.options)) {
                0 -> details = detailsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("details", "details", reader)

                1 -> options_ = optionsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("options_", "options", reader)

                2 -> step = stepAdapter.fromJson(reader)
                    ?: throw unexpectedNull("step", "step", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked top to bottom, so for {"step":"x"} the reported missing property
        // is details, not options.
        return CryptoLegalStuffStepRaw(
            details = details ?: throw missingProperty("details", "details", reader),
            options = options_ ?: throw missingProperty("options_", "options", reader),
            step = step ?: throw missingProperty("step", "step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoLegalStuffStepRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.name("step")
        stepAdapter.toJson(writer, value_.step)
        writer.endObject()
    }

    /**
     * 45 is 21 for the prefix, plus 23 for CryptoLegalStuffStepRaw, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CryptoLegalStuffStepRaw").append(')')
    }
}
