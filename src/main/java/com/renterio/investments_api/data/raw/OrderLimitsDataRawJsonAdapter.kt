/*
 * Converts OrderLimitsDataRaw to and from a JSON object with "buy" and "sell" keys, and parses
 * each one with the OrderLimitInfoRaw adapter that Moshi supplies. A bit mask records which keys
 * were read and decides between the plain constructor and the default-argument one. toJson writes
 * both keys every time.
 */
package com.renterio.investments_api.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderLimitsDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLimitsDataRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "sell")

    private val orderLimitInfoAdapter: JsonAdapter<OrderLimitInfoRaw> = moshi.adapter(
        OrderLimitInfoRaw::class.java,
        emptySet(),
        "buy",
    )

    @Volatile
    private var constructorCache: Constructor<OrderLimitsDataRaw>? = null

    override fun fromJson(reader: JsonReader): OrderLimitsDataRaw {
        reader.beginObject()

        // Each property read clears its bit; -4 means both were present
        var mask = -1

        // Stays null if "buy" never appears, and the default-argument constructor then replaces it
        // with OrderLimitInfoRaw().
        var buyInfoRaw: OrderLimitInfoRaw? = null

        var sellInfoRaw: OrderLimitInfoRaw? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the value along with the name keeps the reader aligned on the next
                    // key, whatever shape the unknown value has.
                    reader.skipValue()
                }
                0 -> {
                    val newBuy = orderLimitInfoAdapter.fromJson(reader)
                    buyInfoRaw = newBuy
                        ?: throw Util.unexpectedNull("buy", "buy", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    val newSell = orderLimitInfoAdapter.fromJson(reader)
                    sellInfoRaw = newSell
                        ?: throw Util.unexpectedNull("sell", "sell", reader)
                    // With no "buy" key, reading "sell" leaves the mask at -3, which sends
                    // construction through the defaults branch.
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == -4) {
            OrderLimitsDataRaw(
                buy = buyInfoRaw as OrderLimitInfoRaw,
                sell = sellInfoRaw as OrderLimitInfoRaw,
            )
        } else {
            // The parameter list mirrors the primary constructor, followed by the int mask and
            // marker slots that Kotlin adds for default arguments.
            val localConstructor: Constructor<OrderLimitsDataRaw> = this
                .constructorCache
                ?: OrderLimitsDataRaw::class.java.getDeclaredConstructor(
                    OrderLimitInfoRaw::class.java,
                    OrderLimitInfoRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            localConstructor.newInstance(buyInfoRaw, sellInfoRaw, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderLimitsDataRaw?) {
        if (value == null) {
            // A null value is rejected, and nullable fields need the nullSafe() wrapper that this
            // message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in a fixed order, buy then sell, and default values are written like
        // any other value.
        writer.name("buy")
        this.orderLimitInfoAdapter.toJson(writer, value.buy)
        writer.name("sell")
        this.orderLimitInfoAdapter.toJson(writer, value.sell)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderLimitsDataRaw)".toString()
}
