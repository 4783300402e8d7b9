/*
 * Reads and writes CryptoCoinPortfolioResponseRaw, whose single data key is delegated to the
 * CryptoCoinPortfolioDataRaw adapter. Because data has a default, fromJson tracks whether the key
 * was seen. It then calls either the public constructor or the Kotlin defaults constructor found
 * by reflection.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CryptoCoinPortfolioResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoCoinPortfolioResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableCryptoCoinPortfolioDataRawAdapter: JsonAdapter<CryptoCoinPortfolioDataRaw?> =
            moshi.adapter<CryptoCoinPortfolioDataRaw?>(CryptoCoinPortfolioDataRaw::class.java,
            emptySet(), "data")

    /**
     * Caches the reflective lookup of the defaults constructor; Volatile makes a stored reference
     * visible to other threads, and a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CryptoCoinPortfolioResponseRaw>? = null

    override fun fromJson(reader: JsonReader): CryptoCoinPortfolioResponseRaw {
        var data: CryptoCoinPortfolioDataRaw? = null
        // Every bit starts set, meaning use the default; bit 0 is cleared once data is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableCryptoCoinPortfolioDataRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bit 0 was cleared, that is, when the data key appeared, even as null;
        // then every value is known and no reflection is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return CryptoCoinPortfolioResponseRaw(
                data = data,
            )
        } else {
            // The defaults constructor takes the arguments, the mask and a marker; a set bit 0
            // makes Kotlin substitute data's default of null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: CryptoCoinPortfolioResponseRaw::class.java.getDeclaredConstructor(CryptoCoinPortfolioDataRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CryptoCoinPortfolioResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableCryptoCoinPortfolioDataRawAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CryptoCoinPortfolioResponseRaw)"
}
