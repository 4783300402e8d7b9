/*
 * Converts the token request to and from JSON by index: the JSON names in options and the property
 * names in names share one order, values are gathered into an array by that index while reading,
 * and the same order fixes the constructor arguments and the fields written.
 */
package com.renterio.onboarding.data.remote.raw.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter that Moshi's code generation makes for [IssueTokenRequestRaw] (@JsonClass(generateAdapter
 * = true)): seven required strings under their JSON names.
 */
class IssueTokenRequestRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IssueTokenRequestRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "client_id",
            "code",
            "code_verifier",
            "full_phone_number",
            "grant_type",
            "otp_input",
            "session_id",
        )

    /**
     * Property names, used only in error messages next to the JSON name at the same index.
     */
    private val names = listOf("clientId", "code", "codeVerifier", "fullPhoneNumber", "grantType", "otpInput", "sessionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")

    override fun fromJson(reader: JsonReader): IssueTokenRequestRaw {
        val values = arrayOfNulls<String>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unknown key, whose name and value are both skipped.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> values[index] = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(names[index], options.strings()[index], reader)
            }
        }
        reader.endObject()
        // A key sent as JSON null already threw unexpectedNull inside the loop, so a null slot
        // here means the key never appeared and is reported as missingProperty; a repeated key
        // keeps its last value.
        val value = { index: Int -> values[index] ?: throw Util.missingProperty(names[index], options.strings()[index], reader) }
        return IssueTokenRequestRaw(
            clientId = value(0),
            code = value(1),
            codeVerifier = value(2),
            fullPhoneNumber = value(3),
            grantType = value(4),
            otpInput = value(5),
            sessionId = value(6),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IssueTokenRequestRaw?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val values = listOf(value_.clientId, value_.code, value_.codeVerifier, value_.fullPhoneNumber, value_.grantType, value_.otpInput, value_.sessionId)
        writer.beginObject()
        // Names come from options, so the output uses the snake_case keys, for example clientId is
        // written as client_id.
        values.forEachIndexed { index, value ->
            writer.name(options.strings()[index])
            stringAdapter.toJson(writer, value)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IssueTokenRequestRaw)"
}
