/*
 * Converts WaitListBodyRaw to and from a JSON object with string fields email and country. Reading
 * and writing share one String adapter. Reading matches keys against a precomputed options list,
 * ignores unknown keys, and throws on a null or missing field.
 */
package com.renterio.waitlist.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WaitListBodyRawJsonAdapter(moshi: Moshi) : JsonAdapter<WaitListBodyRaw>() {
    /**
     * The order of the keys sets the indices that selectName returns: 0 for email, 1 for country.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "country")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(WaitListBodyRaw)"

    override fun fromJson(reader: JsonReader): WaitListBodyRaw {
        var email: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
            }
        }
        reader.endObject()
        // An absent key leaves its local variable null, which throws here; a duplicate key keeps
        // its last value.
        return WaitListBodyRaw(email = email ?: throw Util.missingProperty("email", "email", reader),
                            country = country ?: throw Util.missingProperty("country", "country", reader))
    }

    override fun toJson(writer: JsonWriter, value: WaitListBodyRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        writer.name("country"); stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }
}
