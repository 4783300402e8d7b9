/*
 * Reads and writes LegalStuffStepOptionsInfoItemRaw as a JSON object with title and subtitle
 * strings. fromJson clears one bit of a mask per key it reads, then uses the plain constructor
 * when both keys were present, or a reflective defaults constructor, cached across calls, when
 * either was missing.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalStuffStepOptionsInfoItemRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalStuffStepOptionsInfoItemRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

    /**
     * One String adapter serves both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    @Volatile
    private var constructorRef: Constructor<LegalStuffStepOptionsInfoItemRaw>? = null

    override fun toJson(writer: JsonWriter, value: LegalStuffStepOptionsInfoItemRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LegalStuffStepOptionsInfoItemRaw {
        var title: String? = null
        var subtitle: String? = null
        var constructorCursor = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws the exception from Util.unexpectedNull rather
                    // than falling back to the empty default; only a missing key gets the default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    // Bit 0 tracks title and bit 1 subtitle; a set bit means the key was not read.
                    constructorCursor = constructorCursor and -2
                }

                1 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtitle",
                        "subtitle",
                        reader
                    )
                    constructorCursor = constructorCursor and -3
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, so both strings were read as non-null and the casts
        // hold.
        if (constructorCursor == -4) {
            return LegalStuffStepOptionsInfoItemRaw(
                title = title as String,
                subtitle = subtitle as String,
            )
        }

        // Example: only title in the JSON leaves the mask at -2, so bit 1 stays set and the
        // defaults constructor gives subtitle its empty default.
        val constructor = constructorRef ?: LegalStuffStepOptionsInfoItemRaw::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }

        return constructor.newInstance(
            title,
            subtitle,
            constructorCursor,
            null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalStuffStepOptionsInfoItemRaw)"
}
