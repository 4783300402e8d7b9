/*
 * Reads and writes IssueTokenRaw as a JSON object whose four keys may each be absent or null. One
 * string adapter serves the three text fields and a boxed Int adapter serves expires_in, and
 * parsing never throws for a missing key.
 */
package com.renterio.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IssueTokenRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IssueTokenRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "expires_in", "token_type", "refresh_token")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "access_token",
        )

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null for expires_in can
     * come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "expires_in",
        )

    override fun fromJson(reader: JsonReader): IssueTokenRaw {
        var accessToken: String? = null
        var expiresIn: Int? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the order given to Options.of, so reordering either side
            // mismatches fields. For {"expires_in":3600} only expiresIn is set and the other three
            // stay null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> accessToken = stringAdapter.fromJson(reader)
                1 -> expiresIn = nullableIntAdapter.fromJson(reader)
                2 -> tokenType = stringAdapter.fromJson(reader)
                3 -> refreshToken = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return IssueTokenRaw(
            access_token = accessToken,
            expires_in = expiresIn,
            token_type = tokenType,
            refresh_token = refreshToken,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IssueTokenRaw?,
    ) {
        // All four names are written in a fixed order, with null properties passed to the same
        // adapters.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.access_token)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value_.expires_in)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.token_type)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refresh_token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IssueTokenRaw)"
}
