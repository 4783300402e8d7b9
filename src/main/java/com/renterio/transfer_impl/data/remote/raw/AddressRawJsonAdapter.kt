/*
 * Converts AddressRaw to and from a JSON object with Moshi. fromJson walks the keys once, matches
 * each against a fixed option list and keeps the latest value per field. Once the object ends, it
 * checks the four required fields. toJson writes all seven keys in a fixed order.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressRawJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRaw>() {
    /**
     * The order here fixes the index selectName returns: 0 for country through 6 for line3, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "county", "city", "postal_code", "line1", "line2", "line3")
    /**
     * Used for the required fields; a null it returns is turned into an error by the caller.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "country")
    /**
     * Used for county, line2 and line3, whose null results are kept as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "county")

    override fun fromJson(reader: JsonReader): AddressRaw {
        reader.beginObject()
        var country: String? = null
        var county: String? = null
        var city: String? = null
        var postalCode: String? = null
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, naming both the Kotlin
                    // property and the JSON key.
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                1 -> {
                    county = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                }
                3 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) {
                        throw Util.unexpectedNull("postalCode", "postal_code", reader)
                    }
                }
                4 -> {
                    line1 = stringAdapter.fromJson(reader)
                    if (line1 == null) {
                        throw Util.unexpectedNull("line1", "line1", reader)
                    }
                }
                5 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    line3 = nullableStringAdapter.fromJson(reader)
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // Keys never seen are caught only after endObject. The checks run in this order, so an
        // object lacking both city and line1 reports city.
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        } else if (city == null) {
            throw Util.missingProperty("city", "city", reader)
        } else if (postalCode == null) {
            throw Util.missingProperty("postalCode", "postal_code", reader)
        } else if (line1 == null) {
            throw Util.missingProperty("line1", "line1", reader)
        } else {
            return AddressRaw(country, county, city, postalCode, line1, line2, line3)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value.county)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("line1")
        stringAdapter.toJson(writer, value.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value.line2)
        writer.name("line3")
        nullableStringAdapter.toJson(writer, value.line3)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 32 is exactly the label's length: 21 for the prefix with its opening paren,
        // 10 for AddressRaw and 1 for the closing paren.
        return buildString(32) { append("GeneratedJsonAdapter(AddressRaw)") }
    }
}
