/*
 * Maps JSON objects with "meta" and "performance" keys to PortfolioPerformancePortfolioRaw and
 * back, using the Moshi-provided adapters for the meta object and for a list of
 * PortfolioPerformanceItemRaw. fromJson accepts the keys in any order, ignores unknown keys,
 * refuses a null meta and records each key it sees in a two-bit mask. When both keys appear, the
 * plain constructor is used. Otherwise a cached reflective constructor takes the mask and supplies
 * the declared defaults.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PortfolioPerformancePortfolioRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioPerformancePortfolioRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "performance")

    private val metaAdapter: JsonAdapter<PortfolioPerformanceMetaRaw> =
        moshi.adapter(PortfolioPerformanceMetaRaw::class.java, emptySet(), "meta")

    /**
     * Types.newParameterizedType keeps the element type, so the list adapter passes each element
     * to the item adapter.
     */
    private val performanceAdapter: JsonAdapter<List<PortfolioPerformanceItemRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PortfolioPerformanceItemRaw::class.java), emptySet(), "performance")

    @Volatile
    private var constructorRef: Constructor<PortfolioPerformancePortfolioRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioPerformancePortfolioRaw)"

    override fun fromJson(reader: JsonReader): PortfolioPerformancePortfolioRaw = reader.run {
        beginObject()
        var rawArg0: PortfolioPerformanceMetaRaw? = null
        var rawArg1: List<PortfolioPerformanceItemRaw>? = null
        var value_Mask: Int = -1
        while (hasNext()) {
            when (selectName(options)) {
            0 -> {
                // meta is non-null in the data class, so an explicit JSON null becomes an error
                // naming the property, while an absent key is covered by the default.
                rawArg0 = metaAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("meta", "meta", this)
                value_Mask = value_Mask and 0xFFFFFFFE.toInt()
            }
            1 -> {
                // Unlike meta, null is accepted here because performance is a nullable property.
                rawArg1 = performanceAdapter.fromJson(this)
                value_Mask = value_Mask and 0xFFFFFFFD.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                skipName()
                skipValue()
            }
            }
        }
        endObject()
        // Both low bits cleared means both keys were present; for example, only "meta" leaves
        // 0xFFFFFFFE, and the reflective path runs with performance defaulting to null.
        if (value_Mask == 0xFFFFFFFC.toInt()) {
            return@run PortfolioPerformancePortfolioRaw(
                rawArg0 as PortfolioPerformanceMetaRaw,
                rawArg1
            )
        }

        val localConstructor: Constructor<PortfolioPerformancePortfolioRaw> =
            this@PortfolioPerformancePortfolioRawJsonAdapter.constructorRef
                ?: (PortfolioPerformancePortfolioRaw::class.java.getDeclaredConstructor(PortfolioPerformanceMetaRaw::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@PortfolioPerformancePortfolioRawJsonAdapter.constructorRef = it })
        // rawArg0 may be null here when meta was absent; its set bit tells the constructor to
        // ignore it and build the default meta.
        localConstructor.newInstance(
            rawArg0,
            rawArg1,
            value_Mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioPerformancePortfolioRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("meta")
            metaAdapter.toJson(this, value_.meta)
            name("performance")
            performanceAdapter.toJson(this, value_.performance)
            endObject()
        }
    }
}
