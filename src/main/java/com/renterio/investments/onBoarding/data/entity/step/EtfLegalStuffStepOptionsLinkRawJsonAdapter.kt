/*
 * Converts EtfLegalStuffStepOptionsLinkRaw to and from a JSON object with two required string
 * keys, title and url. One String adapter, fetched from Moshi once, serves both fields. fromJson
 * accepts the keys in any order, lets a repeated key overwrite the earlier value and ignores
 * unknown keys. It throws if either key is null or missing. toJson writes title first, then url.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER: EtfLegalStuffStepOptionsLinkRaw */
public class EtfLegalStuffStepOptionsLinkRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfLegalStuffStepOptionsLinkRaw>() {
    /**
     * selectName returns 0 for title and 1 for url, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "title")

    override fun fromJson(reader: JsonReader): EtfLegalStuffStepOptionsLinkRaw {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so a missing key is only reported once the whole object
        // has been read.
        return EtfLegalStuffStepOptionsLinkRaw(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * A null value is rejected, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: EtfLegalStuffStepOptionsLinkRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 53 is the 21 prefix characters plus 31 for the type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EtfLegalStuffStepOptionsLinkRaw").append(')')
    }
}
