/*
 * Reads and writes PortfolioPerformanceMetaRaw as a JSON object with a single "user_has_invested"
 * boolean key. fromJson rejects an explicit null for that key and tracks in a one-bit mask whether
 * the key appeared. It uses the direct constructor when the key was present, or a cached
 * reflective constructor that applies the false default when it was not. toJson always writes the
 * key.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PortfolioPerformanceMetaRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceMetaRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_has_invested")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "user_has_invested")

    @Volatile
    private var constructorRef: Constructor<PortfolioPerformanceMetaRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioPerformanceMetaRaw)"

    override fun fromJson(reader: JsonReader): PortfolioPerformanceMetaRaw = reader.run {
        beginObject()
        // false only fills the primitive slot; when the key is missing, the mask makes the
        // constructor use the declared default instead.
        var rawArg0: Boolean = false
        var value_Mask: Int = -1
        while (hasNext()) {
            when (selectName(options)) {
            0 -> {
                // booleanAdapter yields a nullable Boolean, so a JSON null becomes an error naming
                // the property rather than quietly turning into false.
                rawArg0 = booleanAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("user_has_invested", "user_has_invested", this)
                value_Mask = value_Mask and 0xFFFFFFFE.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                skipName()
                skipValue()
            }
            }
        }
        endObject()
        // 0xFFFFFFFE means bit 0 was cleared, that is, the key was read; an empty object leaves
        // the mask at -1 and goes to the reflective constructor.
        if (value_Mask == 0xFFFFFFFE.toInt()) {
            return@run PortfolioPerformanceMetaRaw(
                rawArg0
            )
        }

        // The parameter types must match the Kotlin default-argument constructor exactly: a
        // primitive boolean, the int mask and the marker type.
        val localConstructor: Constructor<PortfolioPerformanceMetaRaw> =
            this@PortfolioPerformanceMetaRawJsonAdapter.constructorRef
                ?: (PortfolioPerformanceMetaRaw::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@PortfolioPerformanceMetaRawJsonAdapter.constructorRef = it })
        localConstructor.newInstance(
            rawArg0,
            value_Mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceMetaRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("user_has_invested")
            booleanAdapter.toJson(this, value_.user_has_invested)
            endObject()
        }
    }
}
