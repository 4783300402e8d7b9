/*
 * Converts BrainPromoRaw to and from a JSON object with three required string keys, and all three
 * share one Moshi String adapter. fromJson accepts the keys in any order and ignores unrecognised
 * ones. It checks presence only after endObject, so a missing key is reported even if it would
 * come last. toJson writes text, btn_text and saver_type in that order.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BrainPromoRawJsonAdapter(moshi: Moshi) : JsonAdapter<BrainPromoRaw>() {
    /**
     * Option indexes 0, 1 and 2 are the when branches in fromJson. Reordering these keys without
     * reordering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "btn_text", "saver_type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BrainPromoRaw {
        reader.beginObject()
        var text: String? = null
        var btnText: String? = null
        var saverType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                // Error messages name both the Kotlin property and the JSON key, such as btnText
                // and btn_text, so a failure can be traced from either side.
                1 -> btnText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("btnText", "btn_text", reader)
                2 -> saverType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("saverType", "saver_type", reader)
            }
        }
        reader.endObject()
        return BrainPromoRaw(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            btnText = btnText ?: throw Util.missingProperty("btnText", "btn_text", reader),
            saverType = saverType ?: throw Util.missingProperty("saverType", "saver_type", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BrainPromoRaw?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("btn_text")
        stringAdapter.toJson(writer, value_.btnText)
        writer.name("saver_type")
        stringAdapter.toJson(writer, value_.saverType)
        writer.endObject()
    }

    /**
     * Capacity 35 = 21 + 13 ("BrainPromoRaw") + 1, the exact length of the returned string.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrainPromoRaw").append(')')
    }
}
