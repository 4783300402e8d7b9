/*
 * Converts ConfirmOrderResponseRaw to and from a JSON object with one "data" key. Because data has
 * a default, reading records in a bitmask whether the key appeared. When it is present the regular
 * constructor is called; otherwise a cached reflective constructor builds the object with
 * ResponseDataRaw().
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmOrderResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmOrderResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ResponseDataRaw> = moshi.adapter(ResponseDataRaw::class.java, emptySet(),
        "data")

    @Volatile
    private var constructorRef: Constructor<ConfirmOrderResponseRaw>? = null

    override fun fromJson(reader: JsonReader): ConfirmOrderResponseRaw {
        var data: ResponseDataRaw? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    // Clears bit 0 so the mask becomes -2; data is non-null by then because the
                    // line above throws on null.
                    mask = mask and -2
                }
            }
        }
        reader.endObject()

        // Mask -2 only arises after the data branch assigned a non-null value, so the cast never
        // sees null.
        return if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            ConfirmOrderResponseRaw(
                data = data as ResponseDataRaw
            )
        } else {
            val localConstructor: Constructor<ConfirmOrderResponseRaw> = constructorRef ?:
            ConfirmOrderResponseRaw::class.java.getDeclaredConstructor(
                    ResponseDataRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Here mask is -1 and data is null, so bit 0 tells the defaults constructor to use
            // ResponseDataRaw() instead.
            localConstructor.newInstance(
                data,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfirmOrderResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ConfirmOrderResponseRaw").append(')')
    }
}
