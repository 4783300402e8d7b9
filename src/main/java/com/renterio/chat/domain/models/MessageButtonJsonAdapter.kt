package com.renterio.chat.domain.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class MessageButtonJsonAdapter(moshi: Moshi) : JsonAdapter<MessageButton>() {
    /**
     * Name order sets the indices selectName returns, so it must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "url", "payload")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val messageButtonTypeAdapter: JsonAdapter<MessageButtonType> =
        moshi.adapter(MessageButtonType::class.java, emptySet(), "type")

    /**
     * Shared by url and payload; a JSON null is accepted for both.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter")
            append('(')
            append("MessageButton")
            append(')')
        }

    override fun fromJson(reader: JsonReader): MessageButton {
        reader.beginObject()
        var title: String? = null
        var type: MessageButtonType? = null
        var url: String? = null
        var payload: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit null is rejected for title and type, unlike url and payload.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> type =
                    messageButtonTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)

                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> payload = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent title or type throws only after the whole object is read; absent url or payload
        // stays null.
        return MessageButton(
            title = title ?: throw missingProperty("title", "title", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            url = url,
            payload = payload,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageButton?) {
        if (value_ == null) {
            // Null buttons cannot be written here; callers needing null go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        messageButtonTypeAdapter.toJson(writer, value_.type)
        // All four names are written on every call, in this fixed order.
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
