/*
 * Converts EmailRequestRaw to and from a flat JSON object of seven string keys, all required. One
 * Moshi string adapter is shared by every field. fromJson collects values into nullable locals
 * while scanning keys in any order, then builds the object once the JSON object is fully read.
 * toJson writes the keys in the fixed order client_id, code, code_verifier, email,
 * full_phone_number, grant_type, session_id.
 */
package com.renterio.onboarding.data.remote.raw.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailRequestRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailRequestRaw>() {
    /**
     * The positions here are the numbers selectName returns, so the when branches in fromJson must
     * keep the same order: client_id is 0 and session_id is 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "client_id",
            "code",
            "code_verifier",
            "email",
            "full_phone_number",
            "grant_type",
            "session_id",
        )

    /**
     * One string adapter is reused for all seven fields, since they share the String type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "clientId",
        )

    override fun fromJson(reader: JsonReader): EmailRequestRaw {
        // Each local starts null so the end of fromJson can tell a key that never appeared from
        // one that did.
        var clientId: String? = null
        var code: String? = null
        var codeVerifier: String? = null
        var email: String? = null
        var fullPhoneNumber: String? = null
        var grantType: String? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key such as "locale" yields -1, and both its name and its value are
            // skipped. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails at once with unexpectedNull, naming both the
                    // Kotlin property and the JSON key.
                    clientId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clientId",
                            "client_id",
                            reader,
                        )
                }

                1 -> {
                    code =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader,
                        )
                }

                2 -> {
                    codeVerifier =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "codeVerifier",
                            "code_verifier",
                            reader,
                        )
                }

                3 -> {
                    email =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "email",
                            "email",
                            reader,
                        )
                }

                4 -> {
                    fullPhoneNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fullPhoneNumber",
                            "full_phone_number",
                            reader,
                        )
                }

                5 -> {
                    grantType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "grantType",
                            "grant_type",
                            reader,
                        )
                }

                6 -> {
                    sessionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sessionId",
                            "session_id",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor argument order, so if both code and email are
        // absent the error names code.
        return EmailRequestRaw(
            clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            codeVerifier =
                codeVerifier ?: throw Util.missingProperty(
                    "codeVerifier",
                    "code_verifier",
                    reader,
                ),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            fullPhoneNumber =
                fullPhoneNumber ?: throw Util.missingProperty(
                    "fullPhoneNumber",
                    "full_phone_number",
                    reader,
                ),
            grantType = grantType ?: throw Util.missingProperty("grantType", "grant_type", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmailRequestRaw?,
    ) {
        // Writing a null EmailRequestRaw throws, and nullable values need the adapter wrapped with
        // nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is non-null, so all seven names and values are always written.
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("code_verifier")
        stringAdapter.toJson(writer, value_.codeVerifier)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("full_phone_number")
        stringAdapter.toJson(writer, value_.fullPhoneNumber)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value_.grantType)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmailRequestRaw)"
}
