package com.renterio.crypto_impl.data.remote.raw.order.confirmation

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoOrderConfirmationResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CryptoOrderConfirmationResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val
            /**
             * Typed nullable so a JSON null for "data" is stored without error.
             */
            cryptoOrderConfirmationRawAdapter: JsonAdapter<CryptoOrderConfirmationRaw?> =
        moshi.adapter(CryptoOrderConfirmationRaw::class.java, emptySet(), "data")

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("CryptoOrderConfirmationResponseRaw").append(')') }

    override fun fromJson(reader: JsonReader): CryptoOrderConfirmationResponseRaw {
        var data: CryptoOrderConfirmationRaw? = null
        // -1 lets every default apply; -2 clears bit 0 once "data" is read, even when its value is
        // null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = cryptoOrderConfirmationRawAdapter.fromJson(reader)
                    mask = -2
                }
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "data" was present the plain constructor is used, with no reflection.
        return if (mask == -2) {
            CryptoOrderConfirmationResponseRaw(
                data = data
            )
        } else {
            // "data" was absent: go through the synthetic constructor so its default value applies
            val cachedConstructor = constructorRef
            (if (cachedConstructor != null) cachedConstructor else {
                // Parameters are the data value, the int mask and the marker; the lookup is cached
                // after the first use.
                CryptoOrderConfirmationResponseRaw::class.java.getDeclaredConstructor(CryptoOrderConfirmationRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            }).newInstance(
                data, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CryptoOrderConfirmationResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        cryptoOrderConfirmationRawAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Volatile so one thread's cached constructor is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CryptoOrderConfirmationResponseRaw>? = null
}
