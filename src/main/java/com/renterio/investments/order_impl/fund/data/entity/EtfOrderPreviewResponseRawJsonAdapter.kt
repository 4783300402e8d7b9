/*
 * Reads and writes EtfOrderPreviewResponseRaw as a JSON object by handing each of its four keys to
 * a child adapter taken from Moshi once, when this adapter is built. Reading collects each field
 * into a nullable local and ignores unknown keys. The object is built only after the closing
 * brace, so an absent key fails with a missing-property error, while an explicit JSON null fails
 * as soon as it is read. Writing emits the four keys in a fixed order.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EtfOrderPreviewResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<EtfOrderPreviewResponseRaw>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson. Reordering
     * this list means reordering the when branches to match.
     */
    val options: JsonReader.Options = JsonReader.Options.of("free_trades", "upsell_option",
        "current_subscription_fee", "order")

    /**
     * Child adapters are looked up once and reused for every read and write.
     */
    val freeTradesRawAdapter: JsonAdapter<FreeTradesRaw> = moshi.adapter<FreeTradesRaw>(FreeTradesRaw::class.java,
        emptySet(), "freeTrades")

    val upsellOptionRawAdapter: JsonAdapter<UpsellOptionRaw> =
        moshi.adapter<UpsellOptionRaw>(UpsellOptionRaw::class.java, emptySet(),
            "upsellOption")

    val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter<AmountRaw>(AmountRaw::class.java, emptySet(),
        "currentSubscriptionFee")

    val orderInfoRawAdapter: JsonAdapter<OrderInfoRaw> = moshi.adapter<OrderInfoRaw>(OrderInfoRaw::class.java,
        emptySet(), "order")

    override fun fromJson(reader: JsonReader): EtfOrderPreviewResponseRaw {
        var freeTrades: FreeTradesRaw? = null
        var upsellOption: UpsellOptionRaw? = null
        var currentSubscriptionFee: AmountRaw? = null
        var order: OrderInfoRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                0 -> freeTrades = freeTradesRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeTrades",
                    ("free_trades"), reader)

                1 -> upsellOption = upsellOptionRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upsellOption",
                    ("upsell_option"), reader)

                2 -> currentSubscriptionFee = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentSubscriptionFee",
                    ("current_subscription_fee"), reader)

                3 -> order = orderInfoRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", ("order"),
                    reader)

                -1 -> {
                    // An unknown key is consumed name first and then value, so the reader lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each branch simply overwrites its
        // local.
        return EtfOrderPreviewResponseRaw(freeTrades ?: throw Util.missingProperty("freeTrades",
            "free_trades", reader), upsellOption ?: throw Util.missingProperty("upsellOption",
            "upsell_option", reader), currentSubscriptionFee ?: throw Util.missingProperty("currentSubscriptionFee",
            "current_subscription_fee", reader), order ?: throw Util.missingProperty("order", "order",
            reader))
    }

    override fun toJson(writer: JsonWriter, value: EtfOrderPreviewResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("free_trades")
        freeTradesRawAdapter.toJson(writer, value.freeTrades)
        writer.name("upsell_option")
        upsellOptionRawAdapter.toJson(writer, value.upsellOption)
        writer.name("current_subscription_fee")
        amountRawAdapter.toJson(writer, value.currentSubscriptionFee)
        writer.name("order")
        orderInfoRawAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EtfOrderPreviewResponseRaw)"
    }
}
