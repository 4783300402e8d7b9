/*
 * Reads and writes CtaPlan as a JSON object whose three fields are all required. fromJson scans
 * the names once against the options list and stores the values in nullable locals. Once the
 * object closes, it fails on any field that is still missing. toJson writes color, text and action
 * in that order. String and enum conversion goes to adapters obtained from the supplied Moshi
 * instance.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CtaPlanJsonAdapter(moshi: Moshi) : JsonAdapter<CtaPlan>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("color", "text", "action")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
        emptySet(), "color")

    /**
     * Action conversion comes from whatever adapter Moshi supplies for CtaPlanAction, and fromJson
     * rejects a null result from it.
     */
    private val ctaPlanActionAdapter: JsonAdapter<CtaPlanAction> =
        moshi.adapter(CtaPlanAction::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): CtaPlan {
        reader.beginObject()
        var color: String? = null
        var text: String? = null
        var action: CtaPlanAction? = null
        while (reader.hasNext()) {
            // Case -1 covers unknown names, which are skipped together with their values so that
            // extra keys don't break parsing.
            when (reader.selectName(options)) {
                0 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                    "color", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                2 -> action = ctaPlanActionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"color":"x","text":"y"} gets through the loop but throws here because
        // action never appeared.
        return CtaPlan(
            color = color ?: throw Util.missingProperty("color", "color", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CtaPlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("action")
        ctaPlanActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("CtaPlan")
        append(')')
    }
}
