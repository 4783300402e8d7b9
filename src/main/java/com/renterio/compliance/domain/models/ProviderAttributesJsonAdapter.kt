/*
 * Reads and writes ProviderAttributes as a JSON object with a single "token" key, passing the
 * string value to a nullable String adapter taken from the supplied Moshi instance.
 */
package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Code written by Moshi Kotlin codegen.
class ProviderAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProviderAttributes>() {
    /**
     * selectName returns index 0 for "token", which the 0 branch below handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token"
        )

    override fun fromJson(reader: JsonReader): ProviderAttributes {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key gives -1, and its name and value are skipped, so extra fields are
            // ignored and a missing token stays null.
            when (reader.selectName(options)) {
                0 ->
                    token = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ProviderAttributes(
            token = token,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProviderAttributes?
    ) {
        // A null object is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProviderAttributes")
        append(')')
    }
}
