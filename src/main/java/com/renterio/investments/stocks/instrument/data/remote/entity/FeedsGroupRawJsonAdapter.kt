/*
 * Reads and writes FeedsGroupRaw as a JSON object with the keys date_completed and feeds, passing
 * each value to an adapter taken from the Moshi instance at construction. fromJson walks the
 * object once, matches keys through options, keeps the values in locals and clears one mask bit
 * per key it sees. When both keys appeared it calls the public constructor; otherwise it calls a
 * cached reflective constructor that fills in defaults. toJson writes both keys in a fixed order.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedsGroupRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedsGroupRaw>() {
    /**
     * Position in this list is the index selectName returns, so 0 is date_completed and 1 is
     * feeds; reordering it would route values to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date_completed",
        "feeds"
    )

    private val dateCompletedAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "date_completed")

    private val feedsAdapter: JsonAdapter<List<FeedRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeedRaw::class.java), emptySet(),
        "feeds")

    @Volatile
    private var constructorRef: Constructor<FeedsGroupRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FeedsGroupRaw)"

    override fun fromJson(reader: JsonReader): FeedsGroupRaw {
        var dateCompleted: String? = null
        var feeds: List<FeedRaw>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateCompleted = dateCompletedAdapter.fromJson(reader)
                    // A JSON null here still clears bit 0, since date_completed accepts null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A null feeds value fails with the exception built by Util.unexpectedNull,
                    // while an absent key falls back to emptyList().
                    feeds = feedsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("feeds", "feeds", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared; with only feeds present mask0 is
        // 0xfffffffd, so the reflective path runs and date_completed gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return FeedsGroupRaw(
                date_completed = dateCompleted,
                feeds = feeds as List<FeedRaw>
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<FeedsGroupRaw> = this.constructorRef
                ?: FeedsGroupRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(dateCompleted, feeds, mask0, null)
        }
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
}
