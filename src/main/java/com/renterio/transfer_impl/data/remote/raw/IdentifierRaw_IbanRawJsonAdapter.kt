/*
 * Reads and writes IbanRaw as a JSON object keyed iban and bic_swift. fromJson matches names
 * through the options table, skips unknown keys, and keeps each value in a nullable local until
 * the object closes, then constructs IbanRaw. toJson writes both keys in a fixed order. Error
 * calls pass both the Kotlin property name and the JSON key, so a failure on bicSwift reports
 * bic_swift as its JSON name.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.renterio.transfer_impl.data.remote.raw.IdentifierRaw.IbanRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentifierRaw_IbanRawJsonAdapter(moshi: Moshi) : JsonAdapter<IbanRaw>() {

    /**
     * Position in this list fixes the selectName result: iban is 0 and bic_swift is 1.
     */
    private val options = JsonReader.Options.of("iban", "bic_swift")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "iban")

    override fun fromJson(reader: JsonReader): IbanRaw {
        var iban: String? = null
        var bicSwift: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null value throws immediately, while a repeated key keeps the last value
                // read.
                0 -> iban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iban", "iban", reader)
                1 -> bicSwift = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bicSwift", "bic_swift", reader)
            }
        }
        reader.endObject()
        // If either key is absent, missingProperty is thrown, with iban checked before bicSwift.
        return IbanRaw(
            iban = iban ?: throw Util.missingProperty("iban", "iban", reader),
            bicSwift = bicSwift ?: throw Util.missingProperty("bicSwift", "bic_swift", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: IbanRaw?) {
        // Null input throws, so wrap the adapter with nullSafe to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iban")
        stringAdapter.toJson(writer, value.iban)
        writer.name("bic_swift")
        stringAdapter.toJson(writer, value.bicSwift)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentifierRaw.IbanRaw)"
}
