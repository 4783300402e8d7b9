/*
 * Reads and writes the four-string JSON object behind KiidRaw with Moshi's streaming API. fromJson
 * walks the object's members once, matching each name against a fixed options table and pulling
 * every value through one shared String adapter. It builds KiidRaw only after the object closes,
 * so a field that never appeared is reported at that point. toJson writes the same four names back
 * in table order, and every field is required and non-null in both directions.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KiidRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KiidRaw>() {
    /**
     * The positions here are the indexes selectName returns, so this order must match the when
     * branches in fromJson: 0 is analytics_tag and 3 is title.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "analytics_tag",
            "link",
            "logo_url",
            "title",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "analytics_tag",
        )

    override fun fromJson(reader: JsonReader): KiidRaw {
        // A null here means the name has not been seen yet; a repeated name overwrites the earlier
        // value, so the last one wins.
        var analyticsTag: String? = null
        var link: String? = null
        var logoUrl: String? = null
        var title: String? = null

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
                    logoUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("logo_url", "logo_url", reader)
                }

                3 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }

                -1 -> {
                    // When selectName returns -1 it leaves the unknown name unread, so both the
                    // name and its value must be skipped to keep the reader in step, and extra
                    // members are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an empty object {} fails with analytics_tag
        // reported as missing.
        return KiidRaw(
            analytics_tag = analyticsTag ?: throw Util.missingProperty("analytics_tag", "analytics_tag", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            logo_url = logoUrl ?: throw Util.missingProperty("logo_url", "logo_url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: KiidRaw?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("analytics_tag")
        stringAdapter.toJson(writer, value.analytics_tag)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("logo_url")
        stringAdapter.toJson(writer, value.logo_url)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KiidRaw)"
}
