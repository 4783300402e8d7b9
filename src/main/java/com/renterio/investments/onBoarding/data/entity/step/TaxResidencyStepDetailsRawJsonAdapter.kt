/*
 * Converts TaxResidencyStepDetailsRaw to and from a JSON object with the keys tax_residency,
 * not_us_citizen and tax_id. Unlike the sibling adapters, fromJson enforces nothing: each key may
 * be missing or null, and both leave the matching property null. toJson writes the three
 * properties in a fixed order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxResidencyStepDetailsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxResidencyStepDetailsRaw>() {
    /**
     * Positions 0 to 2 in this list pick the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tax_residency",
            "not_us_citizen", "tax_id")

    /**
     * Serves both tax_residency and tax_id, neither of which is checked for null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tax_residency")

    // Boxed Boolean type, since the value may be null
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "not_us_citizen")

    override fun fromJson(reader: JsonReader): TaxResidencyStepDetailsRaw {
        var taxResidency: String? = null
        var notUsCitizen: Boolean? = null
        var taxId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> taxResidency = stringAdapter.fromJson(reader)

                1 -> notUsCitizen = booleanAdapter.fromJson(reader)

                2 -> taxId = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields all three properties null, the same as the constructor
        // defaults.
        return TaxResidencyStepDetailsRaw(
                tax_residency = taxResidency,
                not_us_citizen = notUsCitizen,
                tax_id = taxId
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxResidencyStepDetailsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tax_residency")
        stringAdapter.toJson(writer, value_.tax_residency)
        writer.name("not_us_citizen")
        booleanAdapter.toJson(writer, value_.not_us_citizen)
        writer.name("tax_id")
        stringAdapter.toJson(writer, value_.tax_id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TaxResidencyStepDetailsRaw"})"
    }
}
