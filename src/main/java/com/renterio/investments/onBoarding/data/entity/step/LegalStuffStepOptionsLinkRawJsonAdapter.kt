/*
 * Serializes LegalStuffStepOptionsLinkRaw as a JSON object with title and url and parses it back.
 * Parsing tracks seen keys in a bitmask, builds the object directly if both were present, and
 * otherwise calls through reflection the constructor Kotlin adds for default arguments, caching it
 * in a volatile field.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalStuffStepOptionsLinkRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalStuffStepOptionsLinkRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    @Volatile
    private var constructorRef: Constructor<LegalStuffStepOptionsLinkRaw>? = null

    override fun toJson(writer: JsonWriter, value: LegalStuffStepOptionsLinkRaw?) {
        // Null input throws; a caller that needs null support wraps the adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LegalStuffStepOptionsLinkRaw {
        var title: String? = null
        var url: String? = null
        var constructorCursor = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A key repeated in the JSON is read again, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    constructorCursor = constructorCursor and -2
                }

                1 -> {
                    // A JSON null for url fails here; the empty-string default applies only when
                    // the key is missing.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )
                    // Clearing bit 1 (and -3) marks url as read, alongside bit 0 for title.
                    constructorCursor = constructorCursor and -3
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (constructorCursor == -4) {
            return LegalStuffStepOptionsLinkRaw(
                title = title as String,
                url = url as String,
            )
        }

        // Example: {"url":"x"} leaves the mask at -3 with bit 0 still set, so the reflective call
        // below receives null for title and substitutes the empty default; the marker argument is
        // passed as null.
        val constructor = constructorRef ?: LegalStuffStepOptionsLinkRaw::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }

        return constructor.newInstance(
            title,
            url,
            constructorCursor,
            null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalStuffStepOptionsLinkRaw)"
}
