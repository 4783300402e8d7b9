/*
 * Reads and writes EtfLegalStuffStepDetailsRaw as a JSON object with one required boolean key,
 * terms_and_conditions. fromJson matches each key against the options table, keeps the last value
 * seen for the known key and discards the rest. It builds the object only after that key has been
 * found. toJson writes the same single key back. The Boolean adapter is fetched once from the
 * Moshi instance at construction and used in both directions.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER: EtfLegalStuffStepDetailsRaw */
@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
@OptIn(ExperimentalStdlibApi::class)
public class EtfLegalStuffStepDetailsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfLegalStuffStepDetailsRaw>() {
    /**
     * selectName returns index 0 for terms_and_conditions, so the when branches below must stay in
     * step with this table's order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "terms_and_conditions"
    )


    private val termsAndConditionsAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "termsAndConditions")

    override fun fromJson(reader: JsonReader): EtfLegalStuffStepDetailsRaw {
        reader.beginObject()
        var termsAndConditions: Boolean? = null
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while an absent key fails later with a
                    // missing-property error when the object is built.
                    termsAndConditions = termsAndConditionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAndConditions", "terms_and_conditions", reader)
                }
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EtfLegalStuffStepDetailsRaw(
            termsAndConditions = termsAndConditions ?: throw Util.missingProperty("termsAndConditions", "terms_and_conditions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EtfLegalStuffStepDetailsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms_and_conditions")
        termsAndConditionsAdapter.toJson(writer, value.termsAndConditions)
        writer.endObject()
    }

    /**
     * The initial capacity 49 is the exact length: 21 for the prefix, 27 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("EtfLegalStuffStepDetailsRaw").append(')')
    }
}
