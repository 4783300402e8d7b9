/*
 * Reads and writes TrackerProgressRaw as a JSON object. The content, footer and header values go
 * through the Moshi adapters for the nested types, and tracker_type is a plain string. fromJson
 * collects the four values in one pass over the keys, skips unknown keys, and constructs the
 * object after endObject, failing on any null or missing value. toJson emits the four keys in the
 * order listed in options.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class TrackerProgressRawJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerProgressRaw>() {
    /**
     * selectName returns 0 to 3 according to position in this list, and the when in fromJson
     * relies on those numbers; a key that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content", "footer", "header",
        "tracker_type"
    )

    /**
     * Each nested section gets its own adapter, which is resolved from moshi once, when this
     * adapter is built.
     */
    private val contentRawAdapter: JsonAdapter<ContentRaw> = moshi.adapter(
        ContentRaw::class.java, emptySet(),
        "contentRaw"
    )

    private val footerRawAdapter: JsonAdapter<FooterRaw> = moshi.adapter(
        FooterRaw::class.java, emptySet(),
        "footerRaw"
    )

    private val headerRawAdapter: JsonAdapter<HeaderRaw> = moshi.adapter(
        HeaderRaw::class.java, emptySet(),
        "headerRaw"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "trackerType"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrackerProgressRaw)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TrackerProgressRaw {
        reader.beginObject()
        var contentRaw: ContentRaw? = null
        var footerRaw: FooterRaw? = null
        var headerRaw: HeaderRaw? = null
        var trackerType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A nested section is parsed entirely by its own adapter, which consumes the whole
                // value; a null value throws at once instead of waiting for the final check.
                0 -> contentRaw = contentRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentRaw", "content", reader)

                1 -> footerRaw = footerRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "footerRaw",
                        "footer",
                        reader
                    )

                2 -> headerRaw = headerRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "headerRaw",
                        "header",
                        reader
                    )

                3 -> trackerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trackerType",
                    "tracker_type",
                    reader
                )

                -1 -> {
                    // Both the name and the value must be skipped so that the reader ends up
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in source order, so if both content and header are absent, the
        // error names content.
        return TrackerProgressRaw(
            contentRaw = contentRaw ?: throw Util.missingProperty(
                "contentRaw",
                "content",
                reader
            ),
            footerRaw = footerRaw ?: throw Util.missingProperty(
                "footerRaw",
                "footer",
                reader
            ),
            headerRaw = headerRaw ?: throw Util.missingProperty(
                "headerRaw",
                "header",
                reader
            ),
            trackerType = trackerType ?: throw Util.missingProperty(
                "trackerType",
                "tracker_type",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, component: TrackerProgressRaw?) {
        // A null component throws before beginObject, so nothing partial is written.
        if (component == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentRawAdapter.toJson(writer, component.contentRaw)
        writer.name("footer")
        footerRawAdapter.toJson(writer, component.footerRaw)
        writer.name("header")
        headerRawAdapter.toJson(writer, component.headerRaw)
        writer.name("tracker_type")
        stringAdapter.toJson(writer, component.trackerType)
        writer.endObject()
    }
}
