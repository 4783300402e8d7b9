/*
 * Reads and writes FeedsPaginationRaw as an object whose only known key, nextParams, holds a
 * string-to-string map; other keys are skipped. A one-bit mask records whether that key appeared.
 * If it did, the primary constructor is called; otherwise the cached defaults constructor supplies
 * the declared null.
 */
package com.renterio.portfolio.data.remote.raw

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedsPaginationRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeedsPaginationRaw>() {

    @Volatile
    private var cachedConstructor: Constructor<FeedsPaginationRaw>? = null

    private val options = JsonReader.Options.of("nextParams")
    /**
     * Built for Map<String, String>, so Moshi's map adapter reads keys and values as strings; a
     * JSON null yields a null map.
     */
    private val nextParamsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "nextParams"
    )

    override fun fromJson(reader: JsonReader): FeedsPaginationRaw {
        var nextParams: Map<String, String>? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { nextParams = nextParamsAdapter.fromJson(reader); mask0 = mask0 and 0x0000_0001.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -2 means bit 0 is cleared, so nextParams appeared, possibly as null; an absent key
        // leaves mask0 at -1.
        if (mask0 == 0xFFFF_FFFE.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FeedsPaginationRaw(nextParams as Map<String, String>?)
        }

        var localCtor = cachedConstructor
        if (localCtor == null) {
            localCtor = FeedsPaginationRaw::class.java.getDeclaredConstructor(
                Map::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
            cachedConstructor = localCtor
        }
        return localCtor.newInstance(
            nextParams as Map<String, String>?,
            mask0,
            null
        ) as FeedsPaginationRaw
    }

    override fun toJson(writer: JsonWriter, value: FeedsPaginationRaw?) {
        // nextParams is written even when null; the writer's null setting decides whether the key
        // appears in the output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextParams")
        @Suppress("UNCHECKED_CAST")
        nextParamsAdapter.toJson(writer, value.nextParams as Map<String, String>?)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FeedsPaginationRaw)"
}
