/*
 * Converts GooglePayRaw to and from a JSON object keyed signature, protocolVersion and
 * signedMessage. fromJson accepts the names in any order: it matches them against a prebuilt
 * options table, keeps each value in a nullable local, and builds the object only after the
 * closing brace. Because of this, a key that is present with JSON null and a key that is absent
 * fail with different errors. toJson writes the three keys in a fixed order and rejects a null
 * value. A single String adapter, fetched from the Moshi instance at construction, serves all
 * three fields.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePayRawJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePayRaw>() {

    /**
     * The index that selectName returns follows this order: 0 is signature, 1 is protocolVersion
     * and 2 is signedMessage. Reordering this list means the when branches below must be changed
     * to match.
     */
    private val options = JsonReader.Options.of("signature", "protocolVersion", "signedMessage")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "signature")

    override fun fromJson(reader: JsonReader): GooglePayRaw {
        var signature: String? = null
        var protocolVersion: String? = null
        var signedMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once here. If a key appears twice, the later
                // value overwrites the earlier one.
                0 ->
                    signature = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("signature", "signature", reader)
                1 ->
                    protocolVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("protocolVersion", "protocolVersion", reader)
                2 ->
                    signedMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("signedMessage", "signedMessage", reader)
            }
        }
        reader.endObject()
        // This runs only after endObject. Any absent key throws missingProperty, and the keys are
        // checked in argument order; for example, an object holding only signature fails on
        // protocolVersion.
        return GooglePayRaw(
            signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
            protocolVersion = protocolVersion ?: throw Util.missingProperty("protocolVersion", "protocolVersion", reader),
            signedMessage = signedMessage ?: throw Util.missingProperty("signedMessage", "signedMessage", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GooglePayRaw?) {
        // Throws instead of writing null, so callers that may hold null need the nullSafe wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("protocolVersion")
        stringAdapter.toJson(writer, value.protocolVersion)
        writer.name("signedMessage")
        stringAdapter.toJson(writer, value.signedMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GooglePayRaw)"
}
