/*
 * Decodes and encodes a crypto order object with seven required keys. fromJson reads keys in any
 * order and sends each one, by its index in options, to a type-specific adapter. It stores each
 * value in a nullable local and skips unknown keys. After endObject every local is checked, and
 * the first absent one, in constructor argument order, raises missingProperty. toJson writes all
 * seven keys back in a fixed order. Every adapter is looked up once when the adapter is
 * constructed.
 */
package com.renterio.crypto_impl.data.remote.raw.order.activity

import com.renterio.crypto_impl.data.remote.raw.AssetAmountRaw
import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CryptoOrderRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CryptoOrderRaw>() {
    /**
     * These indexes drive the when branches below, from 0 for created_at to 6 for status. Swapping
     * created_at and order_id here without swapping the branches would still compile, since both
     * use stringAdapter, but the two strings would be silently exchanged.
     */
    private val options: Options = Options.of(
        "created_at",
        "amount_before_fees", "symbol", "asset_amount", "order_id", "order_type", "status"
    )

    /**
     * This adapter is shared by created_at and order_id. The name "created_at" only labels the
     * lookup, and order_id is read with the same plain string adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "created_at"
    )

    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter<AmountRaw>(
        AmountRaw::class.java,
        emptySet(), "amount_before_fees"
    )

    private val symbolAdapter: JsonAdapter<CryptoOrderSymbolRaw> =
        moshi.adapter<CryptoOrderSymbolRaw>(CryptoOrderSymbolRaw::class.java, emptySet(), "symbol")

    private val assetAmountAdapter: JsonAdapter<AssetAmountRaw> =
        moshi.adapter<AssetAmountRaw>(AssetAmountRaw::class.java, emptySet(), "asset_amount")

    private val orderTypeAdapter: JsonAdapter<OrderTypeRaw> = moshi.adapter<OrderTypeRaw>(
        OrderTypeRaw::class.java, emptySet(), "order_type"
    )

    private val statusAdapter: JsonAdapter<CryptoOrderStatusRaw> =
        moshi.adapter<CryptoOrderStatusRaw>(
            CryptoOrderStatusRaw::class.java,
            emptySet(), "status"
        )

    override fun fromJson(reader: JsonReader): CryptoOrderRaw? {
        var createdAt: String? = null
        var amountBeforeFees: AmountRaw? = null
        var symbol: CryptoOrderSymbolRaw? = null
        var assetAmount: AssetAmountRaw? = null
        var orderId: String? = null
        var orderType: OrderTypeRaw? = null
        var status: CryptoOrderStatusRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A matched name is consumed and its index returned. On -1 the name is still unread,
            // which is why skipName must run before skipValue.
            when (reader.selectName(this.options)) {
                // created_at stays a raw string; this adapter does no date parsing.
                0 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("created_at", "created_at", reader)

                1 -> amountBeforeFees = amountRawAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "amount_before_fees",
                        "amount_before_fees",
                        reader
                    )

                2 -> symbol = symbolAdapter.fromJson(reader)
                    ?: throw unexpectedNull("symbol", "symbol", reader)

                3 -> assetAmount = assetAmountAdapter.fromJson(reader)
                    ?: throw unexpectedNull("asset_amount", "asset_amount", reader)

                4 -> orderId =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("order_id", "order_id", reader)

                5 -> orderType =
                    orderTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("order_type", "order_type", reader)

                6 -> status =
                    statusAdapter.fromJson(reader)
                        ?: throw unexpectedNull("status", "status", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If several keys are absent, the error names the first in this list. For example, with
        // created_at and status both missing, it reports created_at. For duplicate keys, the last
        // occurrence has already overwritten earlier ones.
        return CryptoOrderRaw(
            created_at = createdAt ?: throw missingProperty("created_at", "created_at", reader),
            amount_before_fees = amountBeforeFees ?: throw missingProperty(
                "amount_before_fees",
                "amount_before_fees", reader
            ),
            symbol = symbol ?: throw missingProperty("symbol", "symbol", reader),
            asset_amount = assetAmount ?: throw missingProperty("asset_amount", "asset_amount", reader),
            order_id = orderId ?: throw missingProperty("order_id", "order_id", reader),
            order_type = orderType ?: throw missingProperty("order_type", "order_type", reader),
            status = status ?: throw missingProperty("status", "status", reader),
        )
    }

    /**
     * Output always has all seven keys in the order listed in options, whatever order the input
     * used.
     */
    override fun toJson(writer: JsonWriter, value_: CryptoOrderRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("amount_before_fees")
        amountRawAdapter.toJson(writer, value_.amount_before_fees)
        writer.name("symbol")
        symbolAdapter.toJson(writer, value_.symbol)
        writer.name("asset_amount")
        assetAmountAdapter.toJson(writer, value_.asset_amount)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.order_id)
        writer.name("order_type")
        orderTypeAdapter.toJson(writer, value_.order_type)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * 36 is 21 for the prefix, plus 14 for CryptoOrderRaw, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CryptoOrderRaw").append(')')
    }
}
