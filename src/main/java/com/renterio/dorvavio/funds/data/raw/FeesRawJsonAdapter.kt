/*
 * Converts FeesRaw to and from JSON with Moshi. fromJson reads the four numeric keys through one
 * shared nullable Double adapter, skips unknown keys, and clears one mask bit for each key it
 * sees. If all four keys appeared, it builds the object directly. Otherwise it calls the cached
 * Kotlin defaults constructor and passes the mask, so that the missing properties take their
 * declared defaults. toJson writes all four keys in declaration order and throws on a null object.
 */
package com.renterio.dorvavio.funds.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeesRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeesRaw>() {
    /**
     * selectName returns the position of the key in this list, so indexes 0 to 3 in fromJson, and
     * the mask bits 1, 2, 4 and 8, follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fund_manager",
        "plum",
        "provider",
        "total"
    )

    /**
     * One adapter serves all four fields because they share the type Double?. The name
     * "fund_manager" is only the field name passed in the lookup.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "fund_manager"
    )

    /**
     * Volatile so that a constructor found by reflection on one thread is seen by the others.
     * Racing first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeesRaw>? = null

    override fun toString(): String {
        return buildString(29) { append("GeneratedJsonAdapter(FeesRaw)") }
    }

    override fun fromJson(reader: JsonReader): FeesRaw? {
        var fundManager: Double? = null
        var plum: Double? = null
        var provider: Double? = null
        var total: Double? = null
        // Each bit still set marks a field that was absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    fundManager = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    plum = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    provider = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    total = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning all keys were present. If total is missing,
        // the mask is -1 & ~1 & ~2 & ~4 = -8, so bit 3 stays set and the defaults constructor
        // fills in total.
        if (mask == -16) {
            return FeesRaw(fundManager, plum, provider, total)
        }
        // Let the synthetic defaults constructor fill in the absent fields.
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = FeesRaw::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
        }
        // Argument order must match the signature looked up above: the four values, the mask, then
        // null for the marker.
        val result = constructor.newInstance(
            fundManager, plum, provider, total, mask.toInt(), null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, feesRaw: FeesRaw?) {
        if (feesRaw != null) {
            writer.beginObject()
            writer.name("fund_manager")
            this.nullableDoubleAdapter.toJson(writer, feesRaw.fund_manager)
            writer.name("plum")
            this.nullableDoubleAdapter.toJson(writer, feesRaw.plum)
            writer.name("provider")
            this.nullableDoubleAdapter.toJson(writer, feesRaw.provider)
            writer.name("total")
            this.nullableDoubleAdapter.toJson(writer, feesRaw.total)
            writer.endObject()
            return
        }
        // Only reached for a null FeesRaw. Callers that need to write null must wrap this adapter
        // with nullSafe.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
