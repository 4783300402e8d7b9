/*
 * Reads and writes SuggestionRaw field by field through Moshi's streaming API. fromJson gathers
 * values into nullable locals in whatever order the keys arrive and skips unknown keys. It
 * constructs the object only after endObject. Five of the six fields must be present and non-null,
 * while deeplink goes through its own nullable adapter and is passed on as found. toJson emits all
 * six fields in a fixed order under their JSON names.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestionRawJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionRaw>() {
    /**
     * Branch numbers in fromJson are positions in this list, from subtitle at 0 through image_url
     * at 5, so reordering it means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subtitle", "title", "order", "analytics_property", "deeplink", "image_url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subtitle")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
    /**
     * Declared as String? so that a null result is stored for deeplink rather than rejected.
     */
    private val deeplinkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deeplink")

    override fun fromJson(reader: JsonReader): SuggestionRaw {
        reader.beginObject()
        var subtitle: String? = null; var title: String? = null; var order: Int? = null
        var analyticsProperty: String? = null; var deeplink: String? = null; var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                3 -> analyticsProperty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analytics_property", "analytics_property", reader)
                // There is no null check here and no missingProperty check below. Both "deeplink":
                // null and an object without deeplink leave deeplink as null.
                4 -> deeplink = deeplinkAdapter.fromJson(reader)
                5 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url", "image_url", reader)
            }
        }
        reader.endObject()
        // Required fields that are absent throw here, after the whole object has been consumed,
        // and they are checked in argument order. For example, an object with only title and
        // subtitle fails on order, the first missing one.
        return SuggestionRaw(
            subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            order ?: throw Util.missingProperty("order", "order", reader),
            analyticsProperty ?: throw Util.missingProperty("analytics_property", "analytics_property", reader),
            deeplink,
            imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SuggestionRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subtitle"); stringAdapter.toJson(writer, value.subtitle)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("order"); intAdapter.toJson(writer, value.order)
        writer.name("analytics_property"); stringAdapter.toJson(writer, value.analytics_property)
        // Unlike the other fields, this value may be null, and a null is handed to deeplinkAdapter
        // as it is.
        writer.name("deeplink"); deeplinkAdapter.toJson(writer, value.deeplink)
        writer.name("image_url"); stringAdapter.toJson(writer, value.image_url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SuggestionRaw)"
}
