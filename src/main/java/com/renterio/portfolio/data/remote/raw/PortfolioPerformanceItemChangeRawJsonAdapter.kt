/*
 * Reads and writes PortfolioPerformanceItemChangeRaw as a JSON object with amount and percentage,
 * and one shared nullable String adapter decodes both. Each key seen clears its own mask bit. When
 * both keys appear the primary constructor is called. Otherwise the cached default-argument
 * constructor receives the mask, so missing fields take their defaults.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortfolioPerformanceItemChangeRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceItemChangeRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage")

    /**
     * One adapter serves both fields because they share the type String?, and null values pass
     * through without error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "amount")

    @Volatile
    private var constructorRef: Constructor<PortfolioPerformanceItemChangeRaw>? = null

    override fun fromJson(reader: JsonReader): PortfolioPerformanceItemChangeRaw {
        var amount: String? = null
        var percentage: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    // Bit 0 tracks amount and bit 1 tracks percentage, and an explicit null still
                    // clears the bit, so it counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    percentage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if only amount is present, -1 and 0xfffffffe gives 0xfffffffe, which is not
        // 0xfffffffc. The reflective path then runs with bit 1 set, and percentage takes its
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {
            PortfolioPerformanceItemChangeRaw(
                amount = amount,
                percentage = percentage,
            )
        } else {
            val localConstructor: Constructor<PortfolioPerformanceItemChangeRaw>? = constructorRef ?:
                PortfolioPerformanceItemChangeRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor!!.newInstance(
                amount,
                percentage,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceItemChangeRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("percentage")
        stringAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }

    /**
     * Capacity 55 is 21 for the prefix, 33 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PortfolioPerformanceItemChangeRaw").append(')')
    }
}
