/*
 * Converts CryptoEarningsRaw to and from a JSON object with the required fields "currency" and
 * "change". The nested "change" object is handed to the CryptoChangeRaw adapter obtained from
 * Moshi, so that adapter's rules for percentage and amount apply inside this read. fromJson skips
 * unknown keys and throws if either field is missing or null.
 */
package com.renterio.crypto_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated (Moshi). */
internal class CryptoEarningsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CryptoEarningsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "change")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")
    
    /**
     * This adapter is resolved from Moshi when the object is built, so Moshi must be able to
     * supply a CryptoChangeRaw adapter before this adapter can be constructed.
     */
    private val changeAdapter: JsonAdapter<CryptoChangeRaw> = moshi.adapter(CryptoChangeRaw::class.java,
            emptySet(), "change")
    
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(CryptoEarningsRaw)") }
    
    override fun fromJson(reader: JsonReader): CryptoEarningsRaw {
        var currency: String? = null
        var change: CryptoChangeRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Explicit nulls fail here, while absent keys fail below, in the constructor call.
                0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                1 -> change = changeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change", reader)
            }
        }
        reader.endObject()
        return CryptoEarningsRaw(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            change = change ?: throw Util.missingProperty("change", "change", reader)
        )
    }

    /**
     * The fields are written in the fixed order currency, then change, and the nested object is
     * written through changeAdapter.
     */
    override fun toJson(writer: JsonWriter, value: CryptoEarningsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("change")
        changeAdapter.toJson(writer, value.change)
        writer.endObject()
    }
}
