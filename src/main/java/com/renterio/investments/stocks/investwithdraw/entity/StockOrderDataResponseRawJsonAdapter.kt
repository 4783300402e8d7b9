/*
 * Maps StockOrderDataResponseRaw to and from a JSON object whose only recognised key is data,
 * which is parsed by the StockOrderDataRaw adapter. While reading, one mask bit tracks whether
 * data was present. When it was, the primary constructor is used directly; otherwise the cached
 * default-arguments constructor supplies the declared default. Writing always emits data.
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
internal class StockOrderDataResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockOrderDataResponseRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stockOrderDataRawAdapter: JsonAdapter<StockOrderDataRaw> =
        moshi.adapter(StockOrderDataRaw::class.java, emptySet(), "data")

    @Volatile
    private var constructor: Constructor<StockOrderDataResponseRaw>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StockOrderDataResponseRaw {
        var data: StockOrderDataRaw? = null
        // Bit 0 set means data was absent and must be defaulted; starting from -1 keeps every bit
        // set until a key clears one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    data = stockOrderDataRawAdapter.fromJson(reader)
                    // Data that is present but null throws instead of defaulting, so {"data":null}
                    // fails while {} succeeds.
                    if (data == null) {
                        throw unexpectedNull(
                            "data_", "data",
                            reader
                        )
                    }

                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2. A repeated data key clears the same bit, so the last value
        // wins and this check still holds.
        return if (mask0 == -2) {
            StockOrderDataResponseRaw(
                data = data as StockOrderDataRaw
            )
        } else {
            // The reflective lookup happens only on the first read that needs defaults; the
            // volatile cache makes the result visible to other threads.
            val localConstructor: Constructor<StockOrderDataResponseRaw> =
                this.constructor
                    ?: StockOrderDataResponseRaw::class.java.getDeclaredConstructor(
                        StockOrderDataRaw::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructor = it }

            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: StockOrderDataResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stockOrderDataRawAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(47)
            .append("GeneratedJsonAdapter(")
            .append("StockOrderDataResponseRaw")
            .append(')')
            .toString()
}
