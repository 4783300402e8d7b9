/*
 * Converts OrderLimitInfoRaw to and from a JSON object keyed "max" and "min", and hands each
 * nested value to one OrderLimitRaw adapter from Moshi. fromJson records in a bit mask which keys
 * arrived. When both arrived it calls the plain constructor; otherwise it passes the mask to the
 * default-argument constructor, so missing keys take the class defaults.
 */
package com.renterio.investments_api.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderLimitInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLimitInfoRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("max", "min")

    private val orderLimitAdapter: JsonAdapter<OrderLimitRaw> = moshi.adapter(
        OrderLimitRaw::class.java,
        emptySet(),
        "max",
    )

    @Volatile
    private var constructorCache: Constructor<OrderLimitInfoRaw>? = null

    override fun fromJson(reader: JsonReader): OrderLimitInfoRaw {
        reader.beginObject()

        // Each property read clears its bit; -4 means both were present
        var mask = -1

        var maxInfoRaw: OrderLimitRaw? = null

        var minInfoRaw: OrderLimitRaw? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields
                    // never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val newMax = orderLimitAdapter.fromJson(reader)
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key simply overwrites the earlier value.
                    maxInfoRaw = newMax
                        ?: throw Util.unexpectedNull("max", "max", reader)
                    // If "max" is the only key the mask ends at -2, "min" alone leaves -3, and an
                    // empty object leaves -1.
                    mask = mask and 1.inv()
                }
                1 -> {
                    val newMin = orderLimitAdapter.fromJson(reader)
                    minInfoRaw = newMin
                        ?: throw Util.unexpectedNull("min", "min", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        return if (mask == -4) {
            OrderLimitInfoRaw(
                max = maxInfoRaw as OrderLimitRaw,
                min = minInfoRaw as OrderLimitRaw,
            )
        } else {
            val localConstructor: Constructor<OrderLimitInfoRaw> = this
                .constructorCache
                ?: OrderLimitInfoRaw::class.java.getDeclaredConstructor(
                    OrderLimitRaw::class.java,
                    OrderLimitRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // Bits that are still set tell the constructor which parameters take their defaults.
            // With mask -3, max becomes OrderLimitRaw() while min keeps the parsed value, and the
            // trailing null fills the marker slot.
            localConstructor.newInstance(maxInfoRaw, minInfoRaw, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderLimitInfoRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, max then min, even when they hold default values.
        writer.beginObject()
        writer.name("max")
        this.orderLimitAdapter.toJson(writer, value.max)
        writer.name("min")
        this.orderLimitAdapter.toJson(writer, value.min)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderLimitInfoRaw)".toString()
}
