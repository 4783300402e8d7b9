/*
 * Reads and writes the address JSON object field by field with Moshi. fromJson starts every field
 * at an empty string and overwrites the ones present. It rejects an explicit null for the four
 * non-nullable fields and skips unknown keys. toJson always writes all six keys in a fixed order,
 * writing null for line2 or line3 when they hold it.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class AboutYouStepDetailsAddressRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AboutYouStepDetailsAddressRaw>() {
    override fun toString() = "GeneratedJsonAdapter(AboutYouStepDetailsAddressRaw)"

    /**
     * Name order fixes the indices that selectName returns, so 0 is line1 and 5 is postal_code;
     * reordering these names requires reordering the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "line1",
        "line2",
        "line3",
        "country",
        "city",
        "postal_code"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "line1")
    /**
     * Both adapters are built for String. The code treats a null from stringAdapter as an error
     * and keeps a null from nullableStringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "line2")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AboutYouStepDetailsAddressRaw {
        // Keys missing from the JSON leave these empty-string starts in place; for example,
        // {"city":"Oslo"} yields blank line1, country and postal_code.
        var line1 = ""
        var line2: String? = ""
        var line3: String? = ""
        var country = ""
        var city = ""
        var postalCode = ""


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-nullable field throws instead of falling back to the empty
                // default.
                0 -> line1 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("line1", "line1", reader)

                // Unlike line1, an explicit null here is stored as null rather than left empty.
                1 -> line2 = nullableStringAdapter.fromJson(reader)

                2 -> line3 = nullableStringAdapter.fromJson(reader)

                3 -> country = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)

                4 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)

                5 -> postalCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postal_code", "postal_code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AboutYouStepDetailsAddressRaw(
            line1 = line1,
            line2 = line2,
            line3 = line3,
            country = country,
            city = city,
            postal_code = postalCode
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AboutYouStepDetailsAddressRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line1")
        stringAdapter.toJson(writer, value.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value.line2)
        writer.name("line3")
        nullableStringAdapter.toJson(writer, value.line3)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postal_code)
        writer.endObject()
    }
}
