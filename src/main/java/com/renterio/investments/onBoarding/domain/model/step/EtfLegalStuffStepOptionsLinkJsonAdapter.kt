/*
 * Converts EtfLegalStuffStepOptionsLink to and from a JSON object with two required string fields,
 * title and url. Reading walks the object's names once and builds the value only after the object
 * closes. Writing emits both fields in a fixed order. Both directions share one String adapter
 * obtained from Moshi.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [JsonAdapter] for [EtfLegalStuffStepOptionsLink].
 *
 */
public class EtfLegalStuffStepOptionsLinkJsonAdapter(moshi: Moshi) :
        JsonAdapter<EtfLegalStuffStepOptionsLink>() {

    /**
     * selectName returns an index into this table: 0 for title, 1 for url, and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override public fun toString(): String =
            "GeneratedJsonAdapter(EtfLegalStuffStepOptionsLink)"

    @Throws(IOException::class)
    override public fun fromJson(reader: JsonReader): EtfLegalStuffStepOptionsLink {
        reader.beginObject()

        var title: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while an absent key is caught after the loop
                // by missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // For example, {"title":"T"} ends the loop with url still null, so missingProperty throws
        // for url before any object is built.
        return EtfLegalStuffStepOptionsLink(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url",
                        reader)
        )
    }

    @Throws(IOException::class)
    override public fun toJson(writer: JsonWriter, value_: EtfLegalStuffStepOptionsLink?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
