/*
 * Reads and writes FeedsGroupRaw as a JSON object with the keys date_completed and feeds, skipping
 * any other keys. A two-bit mask tracks which keys appeared. When both appeared, the primary
 * constructor is called; otherwise a cached reflective lookup of the defaults constructor fills in
 * the missing ones. Each list element goes through Moshi's list adapter, which delegates to the
 * FeedRaw adapter.
 */
package com.renterio.portfolio.data.remote.raw

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedsGroupRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeedsGroupRaw>() {

    @Volatile
    private var cachedConstructor: Constructor<FeedsGroupRaw>? = null

    private val options = JsonReader.Options.of("date_completed", "feeds")
    private val dateCompletedAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date_completed")
    /**
     * The parameterized type keeps the element type, so Moshi can choose the FeedRaw adapter for
     * each item in the list.
     */
    private val feedsAdapter: JsonAdapter<List<FeedRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FeedRaw::class.java),
        emptySet(),
        "feeds"
    )

    override fun fromJson(reader: JsonReader): FeedsGroupRaw {
        var dateCompleted: String? = null
        var feeds: List<FeedRaw>? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { dateCompleted = dateCompletedAdapter.fromJson(reader); mask0 = mask0 and 0x0000_0001.inv() }
                // An explicit null list is rejected, since feeds is non-null; date_completed
                // accepts null.
                1 -> { feeds = feedsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeds", "feeds", reader); mask0 = mask0 and 0x0000_0002.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -4 means bits 0 and 1 are cleared. Example: JSON with only feeds leaves mask0 = -2, so
        // the constructor below sees bit 0 set and date_completed takes its null default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FeedsGroupRaw(dateCompleted, feeds as List<FeedRaw>)
        }

        var localCtor = cachedConstructor
        if (localCtor == null) {
            localCtor = FeedsGroupRaw::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
            cachedConstructor = localCtor
        }
        return localCtor.newInstance(
            dateCompleted,
            feeds,
            mask0,
            null
        ) as FeedsGroupRaw
    }

    override fun toJson(writer: JsonWriter, value: FeedsGroupRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_completed")
        dateCompletedAdapter.toJson(writer, value.date_completed)
        writer.name("feeds")
        feedsAdapter.toJson(writer, value.feeds)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FeedsGroupRaw)"
}
