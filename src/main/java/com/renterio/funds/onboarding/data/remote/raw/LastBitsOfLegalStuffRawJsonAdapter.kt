/*
 * Converts LastBitsOfLegalStuffRaw to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson matches member names against an options table and routes each value through a
 * String, nullable String or Boolean adapter. It assembles the object after endObject, so a
 * required field missing from the input fails only at that point. toJson writes the five fields
 * back in table order. subtitle is the one field that may be absent or null, and the other four
 * are required.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LastBitsOfLegalStuffRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastBitsOfLegalStuffRaw>() {
    /**
     * The indexes selectName returns follow this order, so it must stay in step with the when
     * branches: 3 is subtitle and 4 is is_downloadable.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "analytics_tag",
            "link",
            "title",
            "subtitle",
            "is_downloadable",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "analytics_tag",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subtitle",
        )

    /**
     * Built for the primitive boolean, so it reads a JSON true or false, and a JSON null is
     * rejected rather than becoming false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "is_downloadable",
        )

    override fun fromJson(reader: JsonReader): LastBitsOfLegalStuffRaw {
        var analyticsTag: String? = null
        var link: String? = null
        var title: String? = null
        // subtitle starts as null and stays null if the name never appears, so an absent subtitle
        // and an explicit null end the same way.
        var subtitle: String? = null
        var isDownloadable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    analyticsTag =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("analytics_tag", "analytics_tag", reader)
                }

                1 -> {
                    link =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("link", "link", reader)
                }

                2 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }

                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    isDownloadable =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("is_downloadable", "is_downloadable", reader)
                }

                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // are skipped, and extra members are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LastBitsOfLegalStuffRaw(
            analytics_tag = analyticsTag ?: throw Util.missingProperty("analytics_tag", "analytics_tag", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            is_downloadable = isDownloadable ?: throw Util.missingProperty("is_downloadable", "is_downloadable", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LastBitsOfLegalStuffRaw?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("analytics_tag")
        stringAdapter.toJson(writer, value.analytics_tag)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        // A null subtitle goes through the nullable adapter as JSON null, so whether the member
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("is_downloadable")
        booleanAdapter.toJson(writer, value.is_downloadable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LastBitsOfLegalStuffRaw)"
}
