/*
 * Reads and writes CryptoPortfolioPerformanceResponseRaw, delegating the list to a Moshi adapter
 * built for List<CryptoPerformanceRaw>. fromJson tracks in mask whether "data" appeared. If it
 * did, fromJson calls the primary constructor directly. If it did not, it calls the Kotlin
 * default-arguments constructor through reflection, so the declared emptyList() default applies.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.renterio.crypto_impl.data.remote.raw.performance.CryptoPerformanceRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CryptoPortfolioPerformanceResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CryptoPortfolioPerformanceResponseRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<CryptoPerformanceRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CryptoPerformanceRaw::class.java),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): CryptoPortfolioPerformanceResponseRaw {
        var data_: List<CryptoPerformanceRaw>? = null
        // Bit 0 set means the data parameter should take its default value. -1 sets every bit, and
        // -2 clears only bit 0.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data throws here instead of falling back to the empty
                    // default.
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )

                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -2) {
            // The cast is unchecked, but mask becomes -2 only after data_ has received a non-null
            // value.
            return CryptoPortfolioPerformanceResponseRaw(data_ as List<CryptoPerformanceRaw>)
        } else {
            // Falls back to the synthetic defaults constructor when "data" was absent
            val localConstructor: Constructor<CryptoPortfolioPerformanceResponseRaw> = this.constructorRef
                ?: CryptoPortfolioPerformanceResponseRaw::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // mask is still -1 here, so bit 0 tells the constructor to ignore the null data_ and
            // use emptyList(). The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(data_, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CryptoPortfolioPerformanceResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 59 is the exact result length: 21 for the prefix, 37 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("CryptoPortfolioPerformanceResponseRaw")
            .append(')')
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by the others. If two threads
     * race, both perform the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<CryptoPortfolioPerformanceResponseRaw>? = null
}
