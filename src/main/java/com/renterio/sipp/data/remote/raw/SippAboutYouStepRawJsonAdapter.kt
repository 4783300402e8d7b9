/*
 * Reads and writes SippAboutYouStepRaw as a JSON object with the keys details, options and step.
 * The two nested objects go to adapters resolved from Moshi for their raw types, and step goes to
 * a String adapter. All three adapters are created once at construction. Every key is required and
 * must not be null, and unknown keys are skipped. toJson writes the three keys in the same order
 * they are read.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
@Suppress("DEPRECATION", "ktlint:standard:max-line-length")
class SippAboutYouStepRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SippAboutYouStepRaw>() {
    /**
     * Indices 0 to 2 of this table correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details", "options", "step")

    private val sippAboutYouStepDetailsRawAdapter: JsonAdapter<SippAboutYouStepDetailsRaw> =
        moshi.adapter(SippAboutYouStepDetailsRaw::class.java, emptySet(), "details")

    private val sippAboutYouStepOptionsRawAdapter: JsonAdapter<SippAboutYouStepOptionsRaw> =
        moshi.adapter(SippAboutYouStepOptionsRaw::class.java, emptySet(), "options")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "step")

    override fun fromJson(reader: JsonReader): SippAboutYouStepRaw? {
        var _reader_details: SippAboutYouStepDetailsRaw? = null
        var _reader_options: SippAboutYouStepOptionsRaw? = null
        var _reader_step: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys get -1 and are skipped. A repeated key overwrites the earlier value, so
            // the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    _reader_details =
                        sippAboutYouStepDetailsRawAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("details", "details", reader)
                }
                1 -> {
                    _reader_options =
                        sippAboutYouStepOptionsRawAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                2 -> {
                    _reader_step =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("step", "step", reader)
                }
                -1 -> {
                    // Both the unknown name and its whole value must be consumed before the next
                    // key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws a missing-property error, so
        // no partial step is built.
        return SippAboutYouStepRaw(
            details = _reader_details ?: throw Util.missingProperty("details", "details", reader),
            options = _reader_options ?: throw Util.missingProperty("options_", "options", reader),
            step = _reader_step ?: throw Util.missingProperty("step", "step", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SippAboutYouStepRaw?,
    ) {
        // Null values are refused here, so callers wrap this adapter with nullSafe() to write
        // them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        sippAboutYouStepDetailsRawAdapter.toJson(writer, value_.details)
        writer.name("options")
        sippAboutYouStepOptionsRawAdapter.toJson(writer, value_.options)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the built text: 21 for GeneratedJsonAdapter(, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("SippAboutYouStepRaw").append(')') }
}
