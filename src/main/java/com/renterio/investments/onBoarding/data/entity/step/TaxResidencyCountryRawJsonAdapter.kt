/*
 * Converts TaxResidencyCountryRaw to and from a JSON object with the keys alpha2_code, name,
 * tax_id_title and emoji. fromJson reads keys in any order into nullable locals, then checks that
 * the three required strings arrived before building the object. toJson writes all four properties
 * in a fixed order. One String adapter serves the three required fields and a second the optional
 * tax_id_title.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxResidencyCountryRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxResidencyCountryRaw>() {
    /**
     * selectName returns the position in this list, so index 3 means emoji; reordering it needs
     * matching changes in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "alpha2_code", "name", "tax_id_title", "emoji")

    /**
     * Shared by alpha2_code, name and emoji, each of which rejects a JSON null right after
     * reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "alpha2_code")

    private val taxIdTitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tax_id_title")

    override fun fromJson(reader: JsonReader): TaxResidencyCountryRaw {
        var alpha2Code: String? = null
        var name: String? = null
        var taxIdTitle: String? = null
        var emoji: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alpha2Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "alpha2_code", "alpha2_code", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                // tax_id_title accepts a null and an absent key alike, both leaving it null.
                2 -> taxIdTitle = taxIdTitleAdapter.fromJson(reader)

                3 -> emoji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji",
                        "emoji", reader)

                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, so a missing key throws
        // missingProperty here while an explicit null already threw unexpectedNull in the loop;
        // for example {"alpha2_code":"x","name":"y"} fails on emoji.
        return TaxResidencyCountryRaw(
                alpha2_code = alpha2Code ?: throw Util.missingProperty("alpha2_code", "alpha2_code",
                        reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                tax_id_title = taxIdTitle,
                emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxResidencyCountryRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alpha2_code")
        stringAdapter.toJson(writer, value_.alpha2_code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tax_id_title")
        taxIdTitleAdapter.toJson(writer, value_.tax_id_title)
        writer.name("emoji")
        stringAdapter.toJson(writer, value_.emoji)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TaxResidencyCountryRaw"})"
    }
}
