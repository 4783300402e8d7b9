/*
 * Converts a JSON object to BillsRaw and back with Moshi, handing each of the five keys to a child
 * adapter built once from the given Moshi. While reading, each recognised key clears one bit of a
 * presence mask. Once the object closes, that mask decides between the plain constructor and a
 * cached reflective one that fills absent keys with BillsRaw's own parameter defaults. Writing
 * always emits all five keys in a fixed order.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillsRaw>() {

    /**
     * The position of each name is the index selectName returns and also the mask bit that key
     * clears, so this order must match the when branches and the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "overview",
        "filters",
        "tiles",
        "current_month",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val overviewAdapter: JsonAdapter<BillsOverviewRaw> =
        moshi.adapter(BillsOverviewRaw::class.java, emptySet(), "overview")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "filters",
        )
    private val listOfBillTileRawAdapter: JsonAdapter<List<BillTileRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BillTileRaw::class.java),
            emptySet(),
            "tiles",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(java.lang.Integer::class.java, emptySet(), "current_month")

    override fun fromJson(reader: JsonReader): BillsRaw {
        reader.beginObject()
        var status: String? = null
        var overview: BillsOverviewRaw? = null
        var filters: List<String>? = null
        var tiles: List<BillTileRaw>? = null
        var currentMonth: Int? = null
        // Every bit starts set, so a bit still set after the loop marks a key that never appeared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are consumed together with their values, which
                    // keeps the reader aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, so whatever was read for a
                    // present key, null included, is passed on rather than the default.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    overview = overviewAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    filters = listOfStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    tiles = listOfBillTileRawAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    currentMonth = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }

        reader.endObject()

        // With all five keys seen, bits 0 to 4 are cleared, and -1 without 0x1F is -32. If only
        // filters was missing, mask is -32 or 0x4, which is -28, so the else branch runs.
        return if (mask == -32) {
            BillsRaw(
                status = status,
                overview = overview,
                filters = filters,
                tiles = tiles,
                current_month = currentMonth,
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: BillsRaw::class.java.getDeclaredConstructor(
                String::class.java,
                BillsOverviewRaw::class.java,
                List::class.java,
                List::class.java,
                java.lang.Integer::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The mask goes in as the extra int, where each set bit makes the constructor use that
            // parameter's default, and null fills the marker parameter.
            constructor.newInstance(
                status,
                overview,
                filters,
                tiles,
                currentMonth,
                mask,
                null,
            )
        }
    }

    /**
     * Looked up on the first read that lacks a key and reused afterwards; concurrent first reads
     * can only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BillsRaw>? = null

    override fun toJson(writer: JsonWriter, value: BillsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys that were absent when read come back out with their default values, so a round trip
        // adds them.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("overview")
        overviewAdapter.toJson(writer, value.overview)
        writer.name("filters")
        listOfStringAdapter.toJson(writer, value.filters)
        writer.name("tiles")
        listOfBillTileRawAdapter.toJson(writer, value.tiles)
        writer.name("current_month")
        nullableIntAdapter.toJson(writer, value.current_month)
        writer.endObject()
    }

    /**
     * A capacity of 30 is exactly the length of GeneratedJsonAdapter(BillsRaw).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BillsRaw").append(')')
    }
}
