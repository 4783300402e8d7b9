/*
 * Converts PocketFeedsRaw to and from a JSON object whose only known key is feed_items, reading
 * and writing the list through a List<PocketFeedRaw> adapter obtained from Moshi. Unknown keys and
 * their values are skipped. mask records whether feed_items appeared and so decides which
 * constructor builds the result.
 */
package com.renterio.pockets.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PocketFeedsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PocketFeedsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feed_items")

    private val feedItemsAdapter: JsonAdapter<List<PocketFeedRaw>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, PocketFeedRaw::class.java), emptySet(),
        "feed_items")

    @Volatile
    private var constructorRef: Constructor<PocketFeedsRaw>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("PocketFeedsRaw").append(')')
        }

    override fun fromJson(reader: JsonReader): PocketFeedsRaw {
        var feedItems: List<PocketFeedRaw>? = null
        // Bit 0 is cleared whenever feed_items is read, even if its value is null, so -2 means the
        // key was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feedItems = feedItemsAdapter.fromJson(reader)
                mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            PocketFeedsRaw(
                feed_items = feedItems)
        } else {
            // When feed_items is absent, mask stays -1 and this reflected constructor, cached in
            // constructorRef, gives feed_items its declared default of null.
            val localConstructor = this.constructorRef ?: PocketFeedsRaw::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    feedItems,
                    mask,
                    null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PocketFeedsRaw?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is written on every call, so a null list is passed to the adapter instead of the
        // key being left out.
        writer.name("feed_items")
        feedItemsAdapter.toJson(writer, value.feed_items)

        writer.endObject()
    }
}
