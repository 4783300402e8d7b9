/*
 * Reads and writes SpendCategoryDetails as a JSON object of five string fields. fromJson puts each
 * recognized name's value into a nullable local, throws at once if a present field holds null, and
 * skips unknown names. After the closing brace it throws for any field it never saw, then builds
 * the object. toJson writes the same five names in a fixed order through one shared string adapter
 * and rejects a null value.
 */
package com.renterio.spend.domain.models.spendTracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SpendCategoryDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<SpendCategoryDetails>() {

    /**
     * The position of each name here is the index selectName returns below, so this order must
     * match the when branches 0 to 4.
     */
    private val options = JsonReader.Options.of("id", "displayName", "image", "color" ,"emoji")
    /**
     * A single String adapter decodes and encodes all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {

        return buildString(42) {
            append("GeneratedJsonAdapter").append("(").append("SpendCategoryDetails").append(")")
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SpendCategoryDetails {
        reader.beginObject()
        var id: String? = null
        var displayName: String? = null
        var image: String? = null
        var color: String? = null
        var emoji: String? = null

        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A field that is present but holds null fails here, with its name and the
                    // reader's path, before the rest of the object is read.
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    displayName ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    image ?: throw Util.unexpectedNull("image", "image", reader)
                }
                3 -> {
                    color = stringAdapter.fromJson(reader)
                    color ?: throw Util.unexpectedNull("color", "color", reader)
                }
                4 -> {
                    emoji = stringAdapter.fromJson(reader)
                    emoji ?: throw Util.unexpectedNull("emoji", "emoji", reader)
                }
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the object are still null and fail here; for example {"id":"a"}
        // passes the id check and fails on displayName.
        id ?: throw Util.missingProperty("id", "id", reader)
        displayName ?: throw Util.missingProperty("displayName", "displayName", reader)
        image ?: throw Util.missingProperty("image", "image", reader)
        color ?: throw Util.missingProperty("color", "color", reader)
        emoji ?: throw Util.missingProperty("emoji", "emoji", reader)

        return SpendCategoryDetails(id, displayName, image, color, emoji)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SpendCategoryDetails?) {
        // This check runs before beginObject, so a null value leaves the writer untouched.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("emoji")
        stringAdapter.toJson(writer, value_.emoji)
        writer.endObject()
    }
}
