/*
 * Converts AssetAmountRaw to and from a JSON object with string fields "amount" and "currency".
 * fromJson gathers each field into a local variable, skips unknown names together with their
 * values, and builds the object only once the closing brace has been read. toJson always writes
 * both fields, in a fixed order.
 */
package com.renterio.crypto_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated (Moshi). */
internal class AssetAmountRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetAmountRaw>() {
    /**
     * The order of the names matters, because selectName returns 0 for "amount" and 1 for
     * "currency", which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")
    
    /**
     * Both fields share this one adapter, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amount")
    
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(AssetAmountRaw)") }
    
    override fun fromJson(reader: JsonReader): AssetAmountRaw {
        var amount: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, at once, instead of reaching the
                // missing-property check below.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
            }
        }
        reader.endObject()
        // A key absent from the JSON throws missingProperty here, and a duplicated key keeps the
        // last value read.
        return AssetAmountRaw(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AssetAmountRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
