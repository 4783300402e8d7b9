package com.renterio.crypto_impl.data.remote.raw.order.confirmation

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoOrderConfirmationParametersRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CryptoOrderConfirmationParametersRaw>() {
    /**
     * Index 0 is order_id and 1 is account_id, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "account_id")

    /**
     * One non-null String adapter serves both id fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "order_id")

    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("CryptoOrderConfirmationParametersRaw").append(')') }

    override fun fromJson(reader: JsonReader): CryptoOrderConfirmationParametersRaw {
        var orderId: String? = null
        var accountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either id throws unexpectedNull rather than passing null on.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_id", "order_id", reader)
                1 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_id", "account_id", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not break parsing.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen in the object throws missingProperty; there are no defaults here.
        return CryptoOrderConfirmationParametersRaw(
            order_id = orderId ?: throw Util.missingProperty("order_id", "order_id", reader),
            account_id = accountId ?: throw Util.missingProperty("account_id", "account_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoOrderConfirmationParametersRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.order_id)
        writer.name("account_id")
        stringAdapter.toJson(writer, value_.account_id)
        writer.endObject()
    }
}
