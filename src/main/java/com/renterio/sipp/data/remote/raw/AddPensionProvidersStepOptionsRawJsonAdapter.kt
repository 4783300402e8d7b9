/*
 * Moshi adapter for AddPensionProvidersStepOptionsRaw, whose single field is a required list of
 * strings. Reading scans the object, decodes the known key with a List<String> adapter and skips
 * any other name and value. A null value for the key fails at once. A key that never appears fails
 * only after the object has been closed. Writing always emits the list.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AddPensionProvidersStepOptionsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddPensionProvidersStepOptionsRaw>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("pension_provider_options")

    /**
     * The parameterized type keeps the String element type, which List::class.java alone would not
     * carry.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "pension_provider_options",
    )

    override fun fromJson(reader: JsonReader): AddPensionProvidersStepOptionsRaw {
        reader.beginObject()

        // Remains null until the key is read, which is how a missing key is detected below.
        var pensionProviderOptions: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pensionProviderOptions = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pension_provider_options", "pension_provider_options", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"other":1} skips the unknown entry, leaves the list null and ends in
        // missingProperty here.
        return pensionProviderOptions?.let {
            AddPensionProvidersStepOptionsRaw(
                pension_provider_options = it,
            )
        } ?: throw Util.missingProperty("pension_provider_options", "pension_provider_options", reader)
    }

    override fun toJson(writer: JsonWriter, value: AddPensionProvidersStepOptionsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pension_provider_options")
        stringListAdapter.toJson(writer, value.pension_provider_options)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(55) { append("GeneratedJsonAdapter(AddPensionProvidersStepOptionsRaw)") }
}
