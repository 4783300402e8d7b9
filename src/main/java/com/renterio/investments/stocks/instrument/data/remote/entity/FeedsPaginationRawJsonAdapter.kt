/*
 * Reads and writes FeedsPaginationRaw as a JSON object whose single key, nextParams, is a
 * string-to-string map handled by an adapter the Moshi instance supplies. fromJson tracks whether
 * the key appeared with one mask bit and uses that bit to pick the direct or the reflective
 * constructor. toJson always writes the key.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedsPaginationRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedsPaginationRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nextParams")

    /**
     * Built with Types.newParameterizedType so Moshi resolves an adapter for Map<String, String>
     * rather than for a raw Map.
     */
    private val nextParamsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "nextParams"
        )

    @Volatile
    private var constructorRef: Constructor<FeedsPaginationRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FeedsPaginationRaw)"

    override fun fromJson(reader: JsonReader): FeedsPaginationRaw {
        var nextParams: Map<String, String>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and clears bit 0, just as a map value does.
                    nextParams = nextParamsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality with 0xfffffffe means the key was read; an absent key leaves mask0 at -1, and
        // because the default is also null both paths give nextParams null.
        if (mask0 == 0xfffffffe.toInt()) {
            return FeedsPaginationRaw(
                nextParams = nextParams
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<FeedsPaginationRaw> = this.constructorRef
                ?: FeedsPaginationRaw::class.java.getDeclaredConstructor(
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the
            // constructor which parameters to replace with defaults.
            return localConstructor.newInstance(nextParams, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedsPaginationRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextParams")
        nextParamsAdapter.toJson(writer, value.nextParams)
        writer.endObject()
    }
}
