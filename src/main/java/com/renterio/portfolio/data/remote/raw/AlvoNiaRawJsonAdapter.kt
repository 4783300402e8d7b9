/*
 * Converts between JSON objects and AlvoNiaRaw, and hands the nested value to the AlvoNiaDataRaw
 * adapter obtained from Moshi. Reading builds a bitmask of which properties appeared. When all of
 * them did, it calls the plain constructor. When some are absent, it calls Kotlin's
 * default-argument constructor, which it finds by reflection and caches.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes only the "data" key of AlvoNiaRaw; any other key in the input is skipped.
 */
internal class AlvoNiaRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlvoNiaRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<AlvoNiaDataRaw> = moshi.adapter(AlvoNiaDataRaw::class.java, emptySet(),
        "data")

    @Volatile
    private var constructorRef: Constructor<AlvoNiaRaw>? = null

    override fun fromJson(reader: JsonReader): AlvoNiaRaw {
        var data: AlvoNiaDataRaw? = null
        // Every bit starts set, and each bit still set at the end marks a parameter that takes its
        // default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data throws a JsonDataException instead of being stored, and
                    // a repeated key overwrites the earlier value.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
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
        // Only bit 0 is tracked, so 0xfffffffe means data was read and no defaults are needed.
        return if (mask0 == 0xfffffffe.toInt()) {
            AlvoNiaRaw(
                data = data as AlvoNiaDataRaw
            )
        } else {
            // The reflective lookup runs until one result is stored, and @Volatile makes that
            // stored reference visible to other threads.
            val localConstructor: Constructor<AlvoNiaRaw>? = constructorRef
                ?: AlvoNiaRaw::class.java.getDeclaredConstructor(AlvoNiaDataRaw::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            localConstructor!!.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AlvoNiaRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 34 = 21 for "GeneratedJsonAdapter(" + 12 for "AlvoNiaRaw" + 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AlvoNiaRaw").append(')')
    }
}
