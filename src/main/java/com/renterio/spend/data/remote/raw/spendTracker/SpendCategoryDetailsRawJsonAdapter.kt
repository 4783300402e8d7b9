/*
 * Converts SpendCategoryDetailsRaw to and from JSON objects with five string keys. fromJson
 * matches each key against options by index and buffers values in nullable locals. It builds the
 * object only after the closing brace, so every key must appear with a non-null value. toJson
 * writes the same five keys in fixed order through one shared string adapter.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendCategoryDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<SpendCategoryDetailsRaw>() {
    /**
     * This order fixes the indices that selectName returns and that the when branches in fromJson
     * test, so reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_name",
        "display_name",
        "image",
        "color",
        "emoji"
    )

    /**
     * One adapter serves all five fields, even though its label argument names only category_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "category_name"
    )

    override fun fromJson(reader: JsonReader): SpendCategoryDetailsRaw {
        var categoryName: String? = null
        var displayName: String? = null
        var image: String? = null
        var color: String? = null
        var emoji: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key given twice keeps its last value. An explicit JSON null throws at once through
            // unexpectedNull rather than waiting for the missing-key check.
            when (reader.selectName(options)) {
                0 -> categoryName = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category_name",
                        "category_name",
                        reader))
                1 -> displayName = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display_name",
                        "display_name",
                        reader))
                2 -> image = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image",
                        "image",
                        reader))
                3 -> color = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color",
                        "color",
                        reader))
                4 -> emoji = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emoji",
                        "emoji",
                        reader))
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value are skipped; for example, an extra "id" key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are reported here by missingProperty, after endObject; for
        // example, an object lacking "emoji" fails even if the other four are valid.
        return SpendCategoryDetailsRaw(
            category_name = categoryName
                ?: throw Util.missingProperty("category_name", "category_name", reader),
            display_name = displayName
                ?: throw Util.missingProperty("display_name", "display_name", reader),
            image = image
                ?: throw Util.missingProperty("image", "image", reader),
            color = color
                ?: throw Util.missingProperty("color", "color", reader),
            emoji = emoji
                ?: throw Util.missingProperty("emoji", "emoji", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpendCategoryDetailsRaw?) {
        // Writing a null value throws, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_name")
        stringAdapter.toJson(writer,
            value
                .category_name)
        writer.name("display_name")
        stringAdapter.toJson(writer,
            value
                .display_name)
        writer.name("image")
        stringAdapter.toJson(writer,
            value
                .image)
        writer.name("color")
        stringAdapter.toJson(writer,
            value
                .color)
        writer.name("emoji")
        stringAdapter.toJson(writer,
            value
                .emoji)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SpendCategoryDetailsRaw" + ")"
    }
}
