/*
 * Reads and writes CryptoOrderDetailsRaw as a flat JSON object with eleven properties. fromJson
 * looks up each name against a fixed options table and sends its value to one of the shared
 * per-type adapters. Each result goes into a nullable local, and after the object closes those
 * locals are checked and passed to the constructor. toJson writes the same names back in a fixed
 * order through the same adapters. The adapters are built once from the Moshi instance passed to
 * the constructor and reused on every call.
 */
package com.renterio.crypto_impl.data.remote.raw.order.details

import com.renterio.crypto_impl.data.remote.raw.AssetAmountRaw
import com.renterio.crypto_impl.data.remote.raw.order.activity.CryptoOrderStatusRaw
import com.renterio.crypto_impl.data.remote.raw.order.activity.CryptoOrderSymbolRaw
import com.renterio.crypto_impl.data.remote.raw.order.preview.CryptoOrderCommissionRaw
import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CryptoOrderDetailsRawJsonAdapter(moshi: Moshi) :
        JsonAdapter<CryptoOrderDetailsRaw>() {
    /**
     * The position of each name is the index that selectName returns, so the numbered branches in
     * fromJson must follow this order exactly. Adding or moving a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "created_at", 
            "status", 
            "amount_before_fees", 
            "amount_after_fees", 
            "asset_amount", 
            "payment_method", 
            "commission", 
            "order_type", 
            "symbol", 
            "order_id", 
            "rate")

    /**
     * Moshi uses the last argument only to name the property in its error message if no adapter is
     * found. This adapter also reads and writes payment_method and order_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "created_at")

    private val statusAdapter: JsonAdapter<CryptoOrderStatusRaw> =
            moshi.adapter<CryptoOrderStatusRaw>(CryptoOrderStatusRaw::class.java, emptySet(),
            "status")

    /**
     * One adapter serves all three AmountRaw properties: amount_before_fees, amount_after_fees and
     * rate.
     */
    private val amountAdapter: JsonAdapter<AmountRaw> = moshi.adapter<AmountRaw>(AmountRaw::class.java,
            emptySet(), "amount_before_fees")

    private val assetAmountAdapter: JsonAdapter<AssetAmountRaw> =
            moshi.adapter<AssetAmountRaw>(AssetAmountRaw::class.java, emptySet(), "asset_amount")

    private val commissionAdapter: JsonAdapter<CryptoOrderCommissionRaw> =
            moshi.adapter<CryptoOrderCommissionRaw>(CryptoOrderCommissionRaw::class.java,
            emptySet(), "commission")

    private val orderTypeAdapter: JsonAdapter<OrderTypeRaw> =
            moshi.adapter<OrderTypeRaw>(OrderTypeRaw::class.java, emptySet(), "order_type")

    private val symbolAdapter: JsonAdapter<CryptoOrderSymbolRaw> =
            moshi.adapter<CryptoOrderSymbolRaw>(CryptoOrderSymbolRaw::class.java, emptySet(),
            "symbol")

    public override fun toString(): String = "GeneratedJsonAdapter(CryptoOrderDetailsRaw)"

    /**
     * A JSON null for a known property throws straight away with unexpectedNull. A property that
     * never appears is caught only after the object ends, with missingProperty. If a name appears
     * twice, the later value replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader): CryptoOrderDetailsRaw {
        var createdAt: String? = null
        var status: CryptoOrderStatusRaw? = null
        var amountBeforeFees: AmountRaw? = null
        var amountAfterFees: AmountRaw? = null
        var assetAmount: AssetAmountRaw? = null
        var paymentMethod: String? = null
        var commission: CryptoOrderCommissionRaw? = null
        var orderType: OrderTypeRaw? = null
        var symbol: CryptoOrderSymbolRaw? = null
        var orderId: String? = null
        var rate: AmountRaw? = null
        reader.beginObject()
        // selectName returns -1 for any name not in the options table. That includes names that
        // differ only in letter case.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, "created_at": null stops parsing here with an exception naming the
                // property and the reader's path, even if every other field is valid.
                0 -> createdAt =
                        stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("created_at", "created_at", reader)
                1 -> status =
                        statusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                2 -> amountBeforeFees =
                        amountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount_before_fees", "amount_before_fees", reader)
                3 -> amountAfterFees =
                        amountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount_after_fees", "amount_after_fees", reader)
                4 -> assetAmount =
                        assetAmountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("asset_amount", "asset_amount", reader)
                5 -> paymentMethod =
                        stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payment_method", "payment_method", reader)
                6 -> commission =
                        commissionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("commission", "commission", reader)
                7 -> orderType =
                        orderTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("order_type", "order_type", reader)
                8 -> symbol =
                        symbolAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("symbol", "symbol", reader)
                9 -> orderId =
                        stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("order_id", "order_id", reader)
                10 -> rate =
                        amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because selectName leaves an unmatched name unread.
                    // skipValue then drops the value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so a reader holding a larger document can carry on
        // after this object.
        reader.endObject()
        // The arguments are checked in order, so an empty object {} fails on created_at first.
        // Only the first absent property is reported, even when several are missing.
        return CryptoOrderDetailsRaw(
                created_at = createdAt ?: throw Util.missingProperty("created_at", "created_at",
                        reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                amount_before_fees = amountBeforeFees ?: throw
                        Util.missingProperty("amount_before_fees", "amount_before_fees", reader),
                amount_after_fees = amountAfterFees ?: throw
                        Util.missingProperty("amount_after_fees", "amount_after_fees", reader),
                asset_amount = assetAmount ?: throw Util.missingProperty("asset_amount",
                        "asset_amount", reader),
                payment_method = paymentMethod ?: throw
                        Util.missingProperty("payment_method", "payment_method", reader),
                commission = commission ?: throw Util.missingProperty("commission", "commission",
                        reader),
                order_type = orderType ?: throw Util.missingProperty("order_type", "order_type",
                        reader),
                symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                order_id = orderId ?: throw Util.missingProperty("order_id", "order_id", reader),
                rate = rate ?: throw Util.missingProperty("rate", "rate", reader)
            )
    }

    /**
     * Null is refused outright instead of being written as a JSON null. Callers that need to write
     * a nullable value must wrap the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: CryptoOrderDetailsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven properties are always written, in the same order as the options table. Each
        // nested value is written by its own adapter.
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("amount_before_fees")
        amountAdapter.toJson(writer, value.amount_before_fees)
        writer.name("amount_after_fees")
        amountAdapter.toJson(writer, value.amount_after_fees)
        writer.name("asset_amount")
        assetAmountAdapter.toJson(writer, value.asset_amount)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.payment_method)
        writer.name("commission")
        commissionAdapter.toJson(writer, value.commission)
        writer.name("order_type")
        orderTypeAdapter.toJson(writer, value.order_type)
        writer.name("symbol")
        symbolAdapter.toJson(writer, value.symbol)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.order_id)
        writer.name("rate")
        amountAdapter.toJson(writer, value.rate)
        writer.endObject()
    }
}
