/*
 * Converts AuthorizeEmailRaw to and from a JSON object with one key, okie, using a Moshi string
 * adapter. Reading accepts any key order, skips unknown keys and fails if okie is null or absent,
 * while writing always emits okie.
 */
package com.renterio.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorizeEmailRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorizeEmailRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("okie")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "okie",
        )

    override fun fromJson(reader: JsonReader): AuthorizeEmailRaw {
        var okie: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for okie and -1 for any other key, so for {"okie":"a","x":1} the
            // x pair is skipped and okie becomes "a".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated okie key overwrites the earlier value, and an explicit JSON null
                    // throws here at once.
                    okie =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "okie",
                            "okie",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Absence is only detected after endObject, so the whole object is consumed before
        // missingProperty is thrown.
        return AuthorizeEmailRaw(
            okie = okie ?: throw Util.missingProperty("okie", "okie", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthorizeEmailRaw?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("okie")
        stringAdapter.toJson(writer, value_.okie)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorizeEmailRaw)"
}
