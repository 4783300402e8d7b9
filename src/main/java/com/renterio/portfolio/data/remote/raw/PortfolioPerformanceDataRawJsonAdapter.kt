/*
 * Reads and writes PortfolioPerformanceDataRaw as a JSON object with a single portfolio key, and
 * hands the nested object to a Moshi-supplied adapter. Parsing records in a bitmask whether
 * portfolio appeared. If it did, the primary constructor is called directly. If it was missing,
 * the default-argument constructor is called so the class's empty portfolio default is used.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortfolioPerformanceDataRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceDataRaw>() {
    /**
     * selectName returns 0 for portfolio and -1 for any other name, and that name is then skipped
     * together with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

    private val portfolioAdapter: JsonAdapter<PortfolioPerformancePortfolioRaw> =
        moshi.adapter(PortfolioPerformancePortfolioRaw::class.java, emptySet(), "portfolio")

    @Volatile
    private var constructorRef: Constructor<PortfolioPerformanceDataRaw>? = null

    override fun fromJson(reader: JsonReader): PortfolioPerformanceDataRaw {
        var portfolio: PortfolioPerformancePortfolioRaw? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the property and the
                    // reader path, whereas a missing key falls back to the default.
                    portfolio = portfolioAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "portfolio",
                        "portfolio",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            PortfolioPerformanceDataRaw(portfolio as PortfolioPerformancePortfolioRaw)
        } else {
            // The three-argument constructor takes the value, the mask and a marker, and with mask
            // -1 the passed null portfolio is ignored and the default is built.
            val localConstructor: Constructor<PortfolioPerformanceDataRaw>? = constructorRef ?:
                PortfolioPerformanceDataRaw::class.java.getDeclaredConstructor(
                    PortfolioPerformancePortfolioRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor!!.newInstance(
                portfolio,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceDataRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio")
        portfolioAdapter.toJson(writer, value_.portfolio)
        writer.endObject()
    }

    /**
     * Capacity 49 is 21 characters of prefix, 27 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PortfolioPerformanceDataRaw").append(')')
    }
}
