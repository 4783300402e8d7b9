/*
 * Reads and writes CryptoPortfolioResponseRaw, whose only field, data, is nullable with a null
 * default. fromJson records in mask whether the "data" key appeared. A present key goes through
 * the primary constructor, and an absent one goes through the Kotlin default-arguments
 * constructor, which is found by reflection and cached in constructorRef. toJson always writes the
 * data key and hands value.data to the inner adapter as is, even when it is null.
 */
package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CryptoPortfolioResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CryptoPortfolioResponseRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<CryptoPortfolioOverviewRaw> = moshi.adapter(
        CryptoPortfolioOverviewRaw::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): CryptoPortfolioResponseRaw {
        var data_: CryptoPortfolioOverviewRaw? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the stats and performance adapters, this branch has no null check.
                    // "data": null is accepted and still counts as present.
                    data_ = dataAdapter.fromJson(reader)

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
            // A present key, even one with a null value, skips reflection entirely.
            return CryptoPortfolioResponseRaw(data_)
        } else {
            // Falls back to the synthetic defaults constructor when "data" was absent
            val localConstructor: Constructor<CryptoPortfolioResponseRaw> = this.constructorRef
                ?: CryptoPortfolioResponseRaw::class.java.getDeclaredConstructor(
                    CryptoPortfolioOverviewRaw::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // With mask -1 the data default is taken from the class itself. A changed default in
            // CryptoPortfolioResponseRaw would therefore apply here without edits to this adapter.
            return localConstructor.newInstance(data_, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CryptoPortfolioResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 48 is the exact result length: 21 for the prefix, 26 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CryptoPortfolioResponseRaw").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<CryptoPortfolioResponseRaw>? = null
}
