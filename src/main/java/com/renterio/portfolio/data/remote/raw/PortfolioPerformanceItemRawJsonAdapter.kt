/*
 * Converts JSON objects with "period", "data" and "current" keys to and from
 * PortfolioPerformanceItemRaw, handing each value to an adapter taken from the Moshi instance
 * passed in. fromJson reads the keys in any order, skips unknown ones and records which keys it
 * saw in a bitmask. It then builds the object with the plain constructor when all three keys were
 * seen. Otherwise it uses a cached reflective constructor that lets Kotlin fill in the declared
 * defaults for the missing keys. toJson writes all three keys in a fixed order.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PortfolioPerformanceItemRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceItemRaw>() {
    /**
     * The index order matches the when branches below: 0 is period, 1 is data and 2 is current,
     * and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "data",
        "current")

    private val periodAdapter: JsonAdapter<PortfolioPerformanceItemRaw.PortfolioPerformancePeriodRaw> =
        moshi.adapter(PortfolioPerformanceItemRaw.PortfolioPerformancePeriodRaw::class.java, emptySet(), "period")

    private val dataAdapter: JsonAdapter<List<PortfolioPerformanceItemDataItemRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PortfolioPerformanceItemDataItemRaw::class.java), emptySet(), "data")

    private val currentAdapter: JsonAdapter<PortfolioPerformanceItemCurrentRaw> =
        moshi.adapter(PortfolioPerformanceItemCurrentRaw::class.java, emptySet(), "current")

    @Volatile
    private var constructorRef: Constructor<PortfolioPerformanceItemRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioPerformanceItemRaw)"

    override fun fromJson(reader: JsonReader): PortfolioPerformanceItemRaw = reader.run {
        beginObject()
        var rawArg0: PortfolioPerformanceItemRaw.PortfolioPerformancePeriodRaw? = null
        var rawArg1: List<PortfolioPerformanceItemDataItemRaw>? = null
        var rawArg2: PortfolioPerformanceItemCurrentRaw? = null
        // Each bit that stays set marks a parameter whose Kotlin default should be used; -1 has
        // every bit set, so every parameter defaults until its key is read.
        var value_Mask: Int = -1
        while (hasNext()) {
            when (selectName(options)) {
            0 -> {
                // There is no null check here, so an explicit JSON null for period is stored as
                // null and still counts as present.
                rawArg0 = periodAdapter.fromJson(this)
                // Clears bit 0, while data and current clear bits 1 and 2; a duplicate key just
                // overwrites the earlier value.
                value_Mask = value_Mask and 0xFFFFFFFE.toInt()
            }
            1 -> {
                rawArg1 = dataAdapter.fromJson(this)
                value_Mask = value_Mask and 0xFFFFFFFD.toInt()
            }
            2 -> {
                rawArg2 = currentAdapter.fromJson(this)
                value_Mask = value_Mask and 0xFFFFFFFB.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                skipName()
                skipValue()
            }
            }
        }
        endObject()
        // 0xFFFFFFF8 has the low three bits cleared, so this holds only when all three keys were
        // read; for example, with only "period" and "data" the mask is 0xFFFFFFFC and the
        // reflective path runs instead.
        if (value_Mask == 0xFFFFFFF8.toInt()) {
            return@run PortfolioPerformanceItemRaw(
                rawArg0,
                rawArg1,
                rawArg2
            )
        }

        // The default-argument constructor takes the three values, the mask and a trailing marker
        // argument passed as null; values in masked slots are ignored and replaced by the
        // defaults.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PortfolioPerformanceItemRaw> =
            this@PortfolioPerformanceItemRawJsonAdapter.constructorRef
                ?: (PortfolioPerformanceItemRaw::class.java.getDeclaredConstructor(PortfolioPerformanceItemRaw.PortfolioPerformancePeriodRaw::class.java,
                    List::class.java, PortfolioPerformanceItemCurrentRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@PortfolioPerformanceItemRawJsonAdapter.constructorRef = it })
        localConstructor.newInstance(
            rawArg0,
            rawArg1,
            rawArg2,
            value_Mask,
            null
        )
    }

    /**
     * A null top-level value is refused here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceItemRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("period")
            periodAdapter.toJson(this, value_.period)
            name("data")
            dataAdapter.toJson(this, value_.data)
            name("current")
            currentAdapter.toJson(this, value_.current)
            endObject()
        }
    }
}
