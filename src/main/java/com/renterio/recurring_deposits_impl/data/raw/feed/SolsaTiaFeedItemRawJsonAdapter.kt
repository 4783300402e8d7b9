/*
 * Reads and writes SolsaTiaFeedItemRaw as JSON through Moshi, using one child adapter per value
 * type that is created in the constructor and reused across fields. fromJson collects each known
 * key into a nullable local and skips unknown keys. After the object ends, it throws if id, title
 * or money never appeared, and it passes the optional fields through as read. toJson writes all
 * seven keys in the same order as the options list.
 */
package com.renterio.recurring_deposits_impl.data.raw.feed

import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaFeatureTypeRaw
import com.renterio.recurring_deposits_impl.data.raw.SourceTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SolsaTiaFeedItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<SolsaTiaFeedItemRaw>() {

    /**
     * selectName returns a key's position in this list, which must match the numbered branches in
     * fromJson, and any name not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "money", "image_url", "source", "source_image_url", "type")

    /**
     * Shared by the id and title fields, so both are parsed by the same String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val moneyAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(),
        "money")

    /**
     * Serves both imageUrl and sourceImageUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val sourceTypeAdapter: JsonAdapter<SourceTypeRaw?> =
        moshi.adapter(SourceTypeRaw::class.java, emptySet(), "source")

    private val featureTypeAdapter: JsonAdapter<SolsaTiaFeatureTypeRaw?> =
        moshi.adapter(SolsaTiaFeatureTypeRaw::class.java, emptySet(), "type")


    override fun fromJson(reader: JsonReader): SolsaTiaFeedItemRaw {
        var id: String? = null
        var title: String? = null
        var money: AmountRaw? = null
        var imageUrl: String? = null
        var source: SourceTypeRaw? = null
        var sourceImageUrl: String? = null
        var type: SolsaTiaFeatureTypeRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required field, a null result throws unexpectedNull immediately, naming
                // the property and the JSON key. A later duplicate key replaces an earlier value.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> money =
                    moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
                // Optional fields take whatever the adapter returns, and a key that never appears
                // leaves its local at null.
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> source = sourceTypeAdapter.fromJson(reader)
                5 -> sourceImageUrl = nullableStringAdapter.fromJson(reader)
                6 -> type = featureTypeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","title":"t"} with no "money" reaches this point and throws
        // missingProperty for money. The same object with a valid money value builds an item whose
        // four optional fields are null.
        return SolsaTiaFeedItemRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            money = money ?: throw Util.missingProperty("money", "money", reader),
            imageUrl = imageUrl,
            source = source,
            sourceImageUrl = sourceImageUrl,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value: SolsaTiaFeedItemRaw?) {
        // Null values are rejected rather than written, so callers must deal with a null item
        // before calling.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("money")
        moneyAdapter.toJson(writer, value.money)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("source")
        sourceTypeAdapter.toJson(writer, value.source)
        writer.name("source_image_url")
        nullableStringAdapter.toJson(writer, value.sourceImageUrl)
        writer.name("type")
        featureTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SolsaTiaFeedItemRaw)"
    }


}
