/*
 * Parses and writes SystemNotificationsRaw with Moshi's streaming API, handing each nested value
 * to the adapter Moshi resolves for its type. fromJson fills nullable locals as keys arrive and
 * skips unknown ones. After endObject it requires promos and suggestions, while nps and tracker
 * may stay null. Any exception from a nested adapter, such as a suggestion without image_url, ends
 * the whole parse.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SystemNotificationsRawJsonAdapter(moshi: Moshi) : JsonAdapter<SystemNotificationsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nps", "promos", "tracker", "suggestions")
    private val npsAdapter: JsonAdapter<NpsRaw?> = moshi.adapter(NpsRaw::class.java, emptySet(), "nps")
    /**
     * Types.newParameterizedType keeps the element type, so each array item is decoded through the
     * adapter Moshi finds for PromoRaw.
     */
    private val promosAdapter: JsonAdapter<List<PromoRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, PromoRaw::class.java), emptySet(), "promos")
    private val trackerAdapter: JsonAdapter<TrackerRaw?> = moshi.adapter(TrackerRaw::class.java, emptySet(), "tracker")
    private val suggestionsAdapter: JsonAdapter<List<SuggestionRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, SuggestionRaw::class.java), emptySet(), "suggestions")

    override fun fromJson(reader: JsonReader): SystemNotificationsRaw {
        reader.beginObject()
        var nps: NpsRaw? = null; var promos: List<PromoRaw>? = null
        var tracker: TrackerRaw? = null; var suggestions: List<SuggestionRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> { reader.skipName(); reader.skipValue() }
                // nps uses a nullable adapter, so a JSON null is stored as null instead of
                // throwing, just as when the key is absent.
                0 -> nps = npsAdapter.fromJson(reader)
                // A null promos value throws immediately. An empty array is accepted and yields an
                // empty list.
                1 -> promos = promosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promos", "promos", reader)
                2 -> tracker = trackerAdapter.fromJson(reader)
                3 -> suggestions = suggestionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)
            }
        }
        reader.endObject()
        // A missing promos or suggestions key throws here, while a missing nps or tracker just
        // leaves null.
        return SystemNotificationsRaw(
            nps,
            promos ?: throw Util.missingProperty("promos", "promos", reader),
            tracker,
            suggestions ?: throw Util.missingProperty("suggestions", "suggestions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SystemNotificationsRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nps"); npsAdapter.toJson(writer, value.nps)
        writer.name("promos"); promosAdapter.toJson(writer, value.promos)
        writer.name("tracker"); trackerAdapter.toJson(writer, value.tracker)
        writer.name("suggestions"); suggestionsAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SystemNotificationsRaw)"
}
