/*
 * Converts OrderLimitRaw to and from a JSON object whose "local" and "market" values both go
 * through one AmountRaw adapter from Moshi. Missing keys fall back to AmountRaw.empty() through
 * the default-argument constructor, which is looked up by reflection once and kept in
 * constructorCache. A null field value throws, and so does a null value passed to toJson.
 */
package com.renterio.investments_api.data.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderLimitRawJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLimitRaw>() {
    /**
     * Index 0 is "local" and index 1 is "market", and selectName results map to the when branches
     * in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("local", "market")

    /**
     * One adapter is reused for both keys because they share the AmountRaw type.
     */
    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(
        AmountRaw::class.java,
        emptySet(),
        "local",
    )

    @Volatile
    private var constructorCache: Constructor<OrderLimitRaw>? = null

    override fun fromJson(reader: JsonReader): OrderLimitRaw {
        reader.beginObject()

        // Each property read clears its bit; -4 means both were present
        var mask = -1

        var localRaw: AmountRaw? = null

        var marketRaw: AmountRaw? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val newLocal = amountRawAdapter.fromJson(reader)
                    // A JSON null here throws JsonDataException rather than using
                    // AmountRaw.empty().
                    localRaw = newLocal
                        ?: throw Util.unexpectedNull("local", "local", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    val newMarket = amountRawAdapter.fromJson(reader)
                    marketRaw = newMarket
                        ?: throw Util.unexpectedNull("market", "market", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // Mask -4 means both locals were set to non-null values, so the casts cannot fail.
        return if (mask == -4) {
            OrderLimitRaw(
                local = localRaw as AmountRaw,
                market = marketRaw as AmountRaw,
            )
        } else {
            val localConstructor: Constructor<OrderLimitRaw> = this
                .constructorCache
                ?: OrderLimitRaw::class.java.getDeclaredConstructor(
                    AmountRaw::class.java,
                    AmountRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // With only "local" read the mask is -2, so bit 1 stays set and market becomes
            // AmountRaw.empty(). The final null fills the marker parameter.
            localConstructor.newInstance(localRaw, marketRaw, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderLimitRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("local")
        this.amountRawAdapter.toJson(writer, value.local)
        writer.name("market")
        this.amountRawAdapter.toJson(writer, value.market)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderLimitRaw)".toString()
}
