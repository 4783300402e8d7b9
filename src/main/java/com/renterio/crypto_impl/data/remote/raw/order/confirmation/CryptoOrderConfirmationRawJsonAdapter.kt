package com.renterio.crypto_impl.data.remote.raw.order.confirmation

import com.renterio.crypto_impl.data.remote.raw.AssetAmountRaw
import com.renterio.utilities.AmountRaw
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoOrderConfirmationRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CryptoOrderConfirmationRaw>() {
    /**
     * Index 0 is fiat_amount, 1 completion_estimate, 2 asset_amount; the when branches depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fiat_amount",
        "completion_estimate", "asset_amount")

    private val amountRawAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "fiat_amount")

    /**
     * Nullable adapter, so a JSON null for completion_estimate is accepted as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "completion_estimate")

    private val assetAmountRawAdapter: JsonAdapter<AssetAmountRaw> =
        moshi.adapter(AssetAmountRaw::class.java, emptySet(), "asset_amount")

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("CryptoOrderConfirmationRaw").append(')') }

    override fun fromJson(reader: JsonReader): CryptoOrderConfirmationRaw {
        var fiatAmount: AmountRaw? = null
        var completionEstimate: String? = null
        var assetAmount: AssetAmountRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for fiat_amount throws; the field cannot hold null.
                0 -> fiatAmount = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiat_amount",
                        "fiat_amount", reader)
                // No null check and no missing check: an absent key and a JSON null both leave it
                // null.
                1 -> completionEstimate = nullableStringAdapter.fromJson(reader)
                2 -> assetAmount = assetAmountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset_amount",
                        "asset_amount", reader)
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the response are ignored.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two amounts throw when missing; completion_estimate passes through even if
        // never set.
        return CryptoOrderConfirmationRaw(
            fiat_amount = fiatAmount ?: throw Util.missingProperty("fiat_amount", "fiat_amount", reader),
            completion_estimate = completionEstimate,
            asset_amount = assetAmount ?: throw Util.missingProperty("asset_amount", "asset_amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoOrderConfirmationRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("fiat_amount")
        amountRawAdapter.toJson(writer, value_.fiat_amount)
        writer.name("completion_estimate")
        nullableStringAdapter.toJson(writer, value_.completion_estimate)
        writer.name("asset_amount")
        assetAmountRawAdapter.toJson(writer, value_.asset_amount)
        writer.endObject()
    }
}
