package com.renterio.crypto_impl.data.remote.raw.order.activity

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoOrderSymbolRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CryptoOrderSymbolRaw>() {
    /**
     * selectName returns the index in this list, so 0 is name, 1 is code and 2 is logo; reordering
     * these names without the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "logo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 42 is the exact result length: 21 for "GeneratedJsonAdapter(", 20 for the class
     * name, 1 for ')'.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("CryptoOrderSymbolRaw").append(')') }

    override fun fromJson(reader: JsonReader): CryptoOrderSymbolRaw {
        var name: String? = null
        var code: String? = null
        var logo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three fields throws instead of leaving it unset.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
                -1 -> {
                    // Unknown keys are skipped, so extra fields never fail parsing.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required; a key absent from the object throws missingProperty here.
        return CryptoOrderSymbolRaw(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoOrderSymbolRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }
}
