/*
 * Converts TaxResidencyCountry to and from a JSON object with four keys. fromJson stores each
 * recognised value in a nullable local and skips unknown keys. After endObject it checks that
 * alpha2Code, name and emoji were all present before it calls the constructor; taxIdTitle is
 * optional. toJson writes all four keys in a fixed order.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A JsonAdapter for [TaxResidencyCountry] with Moshi.
 */
public class TaxResidencyCountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxResidencyCountry>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "alpha2Code",
            "name",
            "taxIdTitle",
            "emoji",
        )

    /**
     * Shared by the three non-null string properties alpha2Code, name and emoji, not only by the
     * one named in the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "alpha2Code",
        )

    /**
     * Used only for taxIdTitle, whose JSON null is stored as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "taxIdTitle",
        )

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("TaxResidencyCountry").append(')')
        }

    override fun fromJson(reader: JsonReader): TaxResidencyCountry {
        var alpha2Code: String? = null
        var name: String? = null
        var taxIdTitle: String? = null
        var emoji: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required string fails at once with unexpectedNull. An absent
                // key is caught only after the loop.
                0 -> alpha2Code =
                    stringAdapter
                        .fromJson(reader) ?: throw unexpectedNull(
                        "alpha2Code",
                        "alpha2Code",
                        reader,
                    )

                1 -> name =
                    stringAdapter
                        .fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )

                2 -> taxIdTitle = nullableStringAdapter.fromJson(reader)
                3 -> emoji =
                    stringAdapter
                        .fromJson(reader) ?: throw unexpectedNull(
                        "emoji",
                        "emoji",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when several required keys are missing the error
        // names the first of them, checking alpha2Code before name and name before emoji. Example:
        // {"name":"X","emoji":"Y"} fails on alpha2Code.
        return TaxResidencyCountry(
            alpha2Code = alpha2Code ?: throw missingProperty("alpha2Code", "alpha2Code", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            taxIdTitle = taxIdTitle,
            emoji = emoji ?: throw missingProperty("emoji", "emoji", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TaxResidencyCountry?,
    ) {
        // A null value is refused rather than written. Wrap the adapter with nullSafe() to allow
        // it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("alpha2Code")
        stringAdapter.toJson(
            writer,
            value_.alpha2Code,
        )
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value_.name,
        )
        writer.name("taxIdTitle")
        nullableStringAdapter.toJson(
            writer,
            value_.taxIdTitle,
        )
        writer.name("emoji")
        stringAdapter.toJson(
            writer,
            value_.emoji,
        )
        writer.endObject()
    }
}
