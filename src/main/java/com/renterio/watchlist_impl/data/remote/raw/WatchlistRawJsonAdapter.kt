/*
 * Reads and writes a WatchlistRaw as a JSON object with six keys. Scalar values go through string
 * and int delegates, the colour goes through the enum adapter, and the items array goes through a
 * List<WatchlistAssetRaw> adapter, which reads each element as an asset object. Required fields
 * are checked after the whole object has been read. The only optional field is
 * emoji_background_color: it may be missing or null and then stays null.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WatchlistRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<WatchlistRaw>() {

    /**
     * The index of each key is the branch number in fromJson: "id" is 0 and "items" is 5.
     * Reordering this list without changing the branches would send values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "number_of_items", "name", "emoji", "emoji_background_color",
        "items",
    )

    /**
     * This string delegate is shared by id, name and emoji; the "id" passed here is only a label.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The adapter for the primitive int type is used, so a JSON null for number_of_items comes
     * back as null from fromJson and is then rejected below.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "number_of_items")

    /**
     * This delegate's type is nullable, which fits the one field that may hold null.
     */
    val colorRawAdapter: JsonAdapter<WatchlistColorRaw?> =
        moshi.adapter(WatchlistColorRaw::class.java, emptySet(), "emoji_background_color")

    /**
     * The parameterized List<WatchlistAssetRaw> type makes Moshi decode each array element as an
     * asset object.
     */
    val itemsAdapter: JsonAdapter<List<WatchlistAssetRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WatchlistAssetRaw::class.java), emptySet(), "items")

    /**
     * Each required field throws on an explicit null while it is read, and throws on a missing key
     * when the result is built. If a key is repeated, its last value is kept.
     */
    override fun fromJson(reader: JsonReader): WatchlistRaw {
        var id: String? = null
        var numberOfItems: Int? = null
        var name: String? = null
        var emoji: String? = null
        var emojiBackgroundColor: WatchlistColorRaw? = null
        var items: List<WatchlistAssetRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                // A JSON null is rejected here even though the Kotlin field is a plain Int.
                1 -> numberOfItems =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number_of_items", "number_of_items", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                3 -> emoji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji", "emoji", reader)

                // A null value is accepted as it is, with no check, so {"emoji_background_color":
                // null} and a missing key both give null.
                4 -> emojiBackgroundColor = colorRawAdapter.fromJson(reader)

                // An empty array is accepted and gives an empty list; only null is rejected.
                5 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-property errors are raised in constructor order, starting with id.
        reader.endObject()
        // number_of_items is kept exactly as sent and is never compared with the size of items.
        return WatchlistRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            number_of_items = numberOfItems ?: throw Util.missingProperty(
                "number_of_items",
                "number_of_items",
                reader,
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
            emoji_background_color = emojiBackgroundColor,
            items = items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    /**
     * Writing a null WatchlistRaw throws; writing a null colour does not, because its delegate
     * accepts null.
     */
    override fun toJson(writer: JsonWriter, value: WatchlistRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("number_of_items")
        intAdapter.toJson(writer, value.number_of_items)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("emoji")
        stringAdapter.toJson(writer, value.emoji)
        writer.name("emoji_background_color")
        // When the colour is null, the key is still written, with a JSON null value.
        colorRawAdapter.toJson(writer, value.emoji_background_color)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WatchlistRaw)"
}
