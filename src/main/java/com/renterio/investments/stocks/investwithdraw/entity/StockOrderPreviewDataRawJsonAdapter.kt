/*
 * Converts StockOrderPreviewDataRaw to and from a JSON object with a single order key, and passes
 * the nested value to Moshi's StockOrderPreviewRaw adapter. Reading walks all keys and skips
 * unknown ones. A one-bit mask tracks whether order was seen, and that decides between the direct
 * constructor and the cached reflective default-arguments constructor. Writing emits order for
 * every non-null value.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class StockOrderPreviewDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockOrderPreviewDataRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("order")

    private val stockOrderPreviewRawAdapter: JsonAdapter<StockOrderPreviewRaw> =
        moshi.adapter(StockOrderPreviewRaw::class.java, emptySet(), "order")

    @Volatile
    private var constructor: Constructor<StockOrderPreviewDataRaw>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StockOrderPreviewDataRaw {
        var order: StockOrderPreviewRaw? = null
        // mask0 stays -1 if order never appears and becomes -2 once it is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    order = stockOrderPreviewRawAdapter.fromJson(reader)
                    // An explicit null for order is an error, unlike a missing key, which falls
                    // back to the default.
                    if (order == null) {
                        throw unexpectedNull(
                            "order", "order",
                            reader
                        )
                    }

                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, however deeply it is nested, leaves the reader at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            StockOrderPreviewDataRaw(
                order = order as StockOrderPreviewRaw
            )
        } else {
            val localConstructor: Constructor<StockOrderPreviewDataRaw> =
                this.constructor
                    ?: StockOrderPreviewDataRaw::class.java.getDeclaredConstructor(
                        StockOrderPreviewRaw::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructor = it }

            // Passing mask0 with bit 0 set tells the constructor to ignore the null order argument
            // and build the default StockOrderPreviewRaw.
            localConstructor.newInstance(
                order,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: StockOrderPreviewDataRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        stockOrderPreviewRawAdapter.toJson(writer, value_.order)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("StockOrderPreviewDataRaw")
            .append(')')
            .toString()
}
