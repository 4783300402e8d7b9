/*
 * Converts the top-level JSON object, whose only recognised key is "data", to
 * PortfolioPerformanceResponseRaw and back, passing the nested value to the adapter for
 * PortfolioPerformanceDataRaw. A null "data" raises an error and other keys are skipped. A missing
 * "data" is handled by calling a cached reflective constructor with a mask, so that the class
 * builds its nested default.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PortfolioPerformanceResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<PortfolioPerformanceDataRaw> =
        moshi.adapter(PortfolioPerformanceDataRaw::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<PortfolioPerformanceResponseRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioPerformanceResponseRaw)"

    override fun fromJson(reader: JsonReader): PortfolioPerformanceResponseRaw = reader.run {
        beginObject()
        var rawArg0: PortfolioPerformanceDataRaw? = null
        var value_Mask: Int = -1
        while (hasNext()) {
            when (selectName(options)) {
            0 -> {
                // The error names the property as data_ and the JSON key as data, so messages show
                // both spellings as they stand.
                rawArg0 = dataAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("data_", "data", this)
                value_Mask = value_Mask and 0xFFFFFFFE.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                skipName()
                skipValue()
            }
            }
        }
        endObject()
        // Equal only when "data" was read; the cast below then just narrows a value already known
        // to be non-null.
        if (value_Mask == 0xFFFFFFFE.toInt()) {
            return@run PortfolioPerformanceResponseRaw(
                rawArg0 as PortfolioPerformanceDataRaw
            )
        }

        // For an empty object such as {}, the mask stays -1, so the constructor receives null data
        // with bit 0 set and substitutes the default portfolio with an empty performance list.
        val localConstructor: Constructor<PortfolioPerformanceResponseRaw> =
            this@PortfolioPerformanceResponseRawJsonAdapter.constructorRef
                ?: (PortfolioPerformanceResponseRaw::class.java.getDeclaredConstructor(PortfolioPerformanceDataRaw::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@PortfolioPerformanceResponseRawJsonAdapter.constructorRef = it })
        localConstructor.newInstance(
            rawArg0,
            value_Mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("data")
            // Always writes the data key and leaves the nested structure to the delegate adapter.
            dataAdapter.toJson(this, value_.data)
            endObject()
        }
    }
}
