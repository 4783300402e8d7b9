/*
 * Moshi adapter that reads and writes AddPensionProvidersStepDetailsRaw field by field. Reading
 * walks the object once and matches each name against the prepared options. The one known field is
 * handed to a nested adapter, and any unknown name and its value are skipped. Writing always emits
 * the field through the same nested adapter.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddPensionProvidersStepDetailsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddPensionProvidersStepDetailsRaw>() {

    /**
     * Index 0 from selectName stands for pension_providers_details, and -1 means an unmatched
     * name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pension_providers_details")

    private val pensionProviderDetailsAdapter: JsonAdapter<PensionProviderDetailsRaw?> =
        moshi.adapter(PensionProviderDetailsRaw::class.java, emptySet(), "pension_providers_details")

    override fun fromJson(reader: JsonReader): AddPensionProvidersStepDetailsRaw {
        reader.beginObject()

        // Stays null when the key never appears, so the field is optional when reading.
        var pensionProviderDetails: PensionProviderDetailsRaw? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pensionProviderDetails = pensionProviderDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AddPensionProvidersStepDetailsRaw(
            pension_providers_details = pensionProviderDetails,
        )
    }

    override fun toJson(writer: JsonWriter, value: AddPensionProvidersStepDetailsRaw?) {
        if (value == null) {
            // A null top-level value is rejected here unless the adapter is wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pension_providers_details")
        pensionProviderDetailsAdapter.toJson(writer, value.pension_providers_details)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(55) { append("GeneratedJsonAdapter(AddPensionProvidersStepDetailsRaw)") }
}
