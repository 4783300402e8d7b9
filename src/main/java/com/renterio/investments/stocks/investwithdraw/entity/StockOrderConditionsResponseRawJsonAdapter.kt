/*
 * Reads and writes StockOrderConditionsResponseRaw as a JSON object whose only recognised key is
 * data. The value is parsed by the adapter Moshi supplies for StockOrderConditionsDataRaw, and
 * other keys are skipped. fromJson tracks in bit 0 of a mask whether data appeared. If it did not,
 * the object is built through the Kotlin default-arguments constructor, so data takes its declared
 * default.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StockOrderConditionsResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockOrderConditionsResponseRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<StockOrderConditionsDataRaw> =
        moshi.adapter(StockOrderConditionsDataRaw::class.java, emptySet(), "data")

    @Volatile
    private var constructorCache: Constructor<StockOrderConditionsResponseRaw>? = null

    override fun fromJson(reader: JsonReader): StockOrderConditionsResponseRaw? {
        reader.beginObject()
        var data: StockOrderConditionsDataRaw? = null
        // Bit 0 is cleared once data is read, so -2 means data was present. For {} the mask stays
        // -1, and the default-arguments constructor supplies StockOrderConditionsDataRaw().
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for data throws rather than using the default.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                    mask = mask and (1.inv())
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            StockOrderConditionsResponseRaw(data!!)
        } else {
            // The constructor is found by reflection once and kept in constructorCache for later
            // calls.
            val declaredConstructor =
                this.constructorCache ?: StockOrderConditionsResponseRaw::class.java.getDeclaredConstructor(
                    StockOrderConditionsDataRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            declaredConstructor.newInstance(data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StockOrderConditionsResponseRaw?) {
        // Writing a null response throws; wrap the adapter in nullSafe() to allow it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockOrderConditionsResponseRaw)"
    }
}
