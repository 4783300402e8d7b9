/*
 * Converts EtfLegalStuffStepOptionsRaw to and from a JSON object whose only key, links, holds an
 * array of link objects. The list adapter is requested from Moshi for the type
 * List<EtfLegalStuffStepOptionsLinkRaw>, so Moshi handles each array element with the adapter it
 * resolves for that element type. A null links value or a missing key throws. An empty array
 * yields an empty list, and unknown keys are skipped.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** ADAPTER: EtfLegalStuffStepOptionsRaw */
@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
@OptIn(ExperimentalStdlibApi::class)
public class EtfLegalStuffStepOptionsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfLegalStuffStepOptionsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("links")

    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone loses through
     * erasure, which lets Moshi choose the element adapter.
     */
    private val linksAdapter: JsonAdapter<List<EtfLegalStuffStepOptionsLinkRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, EtfLegalStuffStepOptionsLinkRaw::class.java), emptySet<Annotation>(), "links")

    override fun fromJson(reader: JsonReader): EtfLegalStuffStepOptionsRaw {
        reader.beginObject()
        var links: List<EtfLegalStuffStepOptionsLinkRaw>? = null
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // If links appears twice, the second array replaces the first.
                    links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EtfLegalStuffStepOptionsRaw(
            links = links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EtfLegalStuffStepOptionsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        linksAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    /**
     * 49 covers the 21-character prefix, the 27-character type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("EtfLegalStuffStepOptionsRaw").append(')')
    }
}
