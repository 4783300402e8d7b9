package com.renterio.crypto_impl.data.remote.raw.order.activity

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util

class CryptoOrdersRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CryptoOrdersRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<CryptoOrderRaw>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CryptoOrderRaw::class.java), emptySet(), "data")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("CryptoOrdersRaw").append(')') }

    override fun fromJson(reader: JsonReader): CryptoOrdersRaw {
        var data: List<CryptoOrderRaw>? = null
        // -1 means "data" not seen; -2 clears bit 0, marking data as supplied.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still counts as present.
                    data = dataAdapter.fromJson(reader)
                    mask = -2
                }
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the presence of "data" picks the constructor; absent or null, data ends up null
        // either way.
        return if (mask == -2) {
            CryptoOrdersRaw(
                data = data
            )
        } else {
            // "data" was absent: go through the synthetic constructor so its default value applies
            val cachedConstructor = constructorRef
            (if (cachedConstructor != null) cachedConstructor else {
                // Looked up by reflection once, then reused; concurrent first calls may each look
                // it up, which only repeats work.
                CryptoOrdersRaw::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            }).newInstance(
                data, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CryptoOrdersRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<CryptoOrdersRaw>? = null
}
