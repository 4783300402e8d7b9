/*
 * Reads and writes InvestmentStatEarningsChangeRaw as a JSON object with one optional percentage
 * key. fromJson records whether that key appeared in bit 0 of mask0. If it did, the data class
 * constructor is called directly. Otherwise Kotlin's synthetic default-arguments constructor is
 * looked up once through reflection, cached, and called with the mask, so percentage takes its
 * default of 0.0. toJson always writes the key.
 */
package com.renterio.dorvavio.common.data.remote.raw

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvestmentStatEarningsChangeRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestmentStatEarningsChangeRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("percentage")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "percentage"
    )

    @Volatile
    private var constructorRef: Constructor<InvestmentStatEarningsChangeRaw>? = null

    override fun fromJson(reader: JsonReader): InvestmentStatEarningsChangeRaw {
        var mask0 = -1
        // Starts at 0.0 so the reflective call has a value to unbox for the primitive double when
        // the key is absent.
        var percentage: Double? = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    percentage = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("percentage", "percentage", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // The field was read: build directly, otherwise the synthetic constructor fills in the default.
        if (mask0 == 0xfffffffe.toInt()) {
            return InvestmentStatEarningsChangeRaw(percentage = percentage as Double)
        }

        val ctor = constructorRef ?: InvestmentStatEarningsChangeRaw::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // For {}, mask0 stays -1 with bit 0 set, so the constructor ignores the 0.0 placeholder
        // and applies the declared default; the null fills the marker slot.
        return ctor.newInstance(percentage, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: InvestmentStatEarningsChangeRaw?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("percentage")
        doubleAdapter.toJson(writer, value.percentage)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(InvestmentStatEarningsChangeRaw)"
}
