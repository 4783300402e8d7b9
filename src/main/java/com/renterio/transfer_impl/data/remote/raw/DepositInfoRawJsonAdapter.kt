/*
 * Converts DepositInfoRaw to and from a JSON object with Moshi, with links optional on read.
 * fromJson records in an int bitmask whether links arrived. If it did, fromJson calls the primary
 * constructor. Otherwise it calls the Kotlin default-argument constructor, found by reflection
 * once and cached, so the declared default applies.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<DepositInfoRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("links")
    private val paymentProviderInfoRawAdapter: JsonAdapter<PaymentProviderInfoRaw?> = moshi.adapter(PaymentProviderInfoRaw::class.java, emptySet(), "links")

    /**
     * Volatile so other threads see the cached constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DepositInfoRaw>? = null

    override fun fromJson(reader: JsonReader): DepositInfoRaw {
        reader.beginObject()
        // Bit 0 set means use the default for links, and -1 has every bit set.
        var mask = -1
        var links: PaymentProviderInfoRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    links = paymentProviderInfoRawAdapter.fromJson(reader)
                    // An explicit JSON null fails here instead of falling back to the default.
                    if (links == null) {
                        throw Util.unexpectedNull("links", "links", reader)
                    }
                    // Clears bit 0: -1 with bit 0 cleared is -2, marking links as supplied.
                    mask = -2
                }
                else -> {

                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            DepositInfoRaw(links as PaymentProviderInfoRaw)
        } else {
            // Absent properties fall back to the constructor defaults via the synthetic constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = DepositInfoRaw::class.java.getDeclaredConstructor(PaymentProviderInfoRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Passes null for links, mask -1 so that bit 0 selects the default, and null for the
            // marker parameter.
            localConstructor!!.newInstance(links, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DepositInfoRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        paymentProviderInfoRawAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(DepositInfoRaw)") }
    }
}
