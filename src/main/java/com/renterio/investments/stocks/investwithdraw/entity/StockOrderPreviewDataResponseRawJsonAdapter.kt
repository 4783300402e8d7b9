/*
 * Converts a StockOrderPreviewDataResponseRaw to and from a JSON object with a single "data"
 * property, whose nested value goes through a StockOrderPreviewDataRaw adapter from Moshi.
 * fromJson keeps a bitmask of whether "data" was seen, and that mask picks either the plain
 * constructor or a defaults constructor found by reflection and cached in a shared field. toJson
 * always writes "data" and rejects a null top-level value.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockOrderPreviewDataResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockOrderPreviewDataResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<StockOrderPreviewDataRaw> =
        moshi.adapter(StockOrderPreviewDataRaw::class.java, emptySet(), "data")

    /**
     * Cache for the defaults constructor. It is volatile so a lookup made on one thread is seen by
     * others; two threads racing may both look it up, and the later write is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<StockOrderPreviewDataResponseRaw>? = null

    override fun fromJson(reader: JsonReader): StockOrderPreviewDataResponseRaw {
        var data: StockOrderPreviewDataRaw? = null
        // A set bit marks a parameter that was not read and should take its default. -1 means
        // nothing has been read yet, and reading "data" clears bit 0, giving -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )
// $mask = $mask and (1 shl 0).inv() = $mask and 1.inv()
                    mask0 = mask0 and -2
                }

                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is -2 only when branch 0 ran, and that branch either assigned a non-null value
        // or threw, so the cast cannot fail. Any other mask means "data" was absent, and the
        // constructor gets null together with the mask.
        when (mask0) {
            -2 -> {
                val data_ = data as StockOrderPreviewDataRaw
                return StockOrderPreviewDataResponseRaw(
                    data = data_
                )
            }

            else -> {
// Reflectively invoke the synthetic defaults constructor.
                @Suppress("UNCHECKED_CAST")
                var localConstructor = this.cachedConstructor
                if (localConstructor == null) {
                    localConstructor = StockOrderPreviewDataResponseRaw::class.java.getDeclaredConstructor(
                        StockOrderPreviewDataRaw::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.cachedConstructor = it
                    }

                }

                return localConstructor.newInstance(
                    data,
                    mask0,
                    null /*DefaultConstructorMarker*/
                )

            }
        }

    }

    override fun toJson(writer: JsonWriter, value: StockOrderPreviewDataResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("StockOrderPreviewDataResponseRaw")
            append(')')
        }
    }
}
