/*
 * Reads and writes a MessagePostback as a JSON object with three keys. An explicit null fails as
 * soon as it is read, an absent key fails only after the object ends, and unknown keys are
 * skipped.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [MessagePostback]. Every property is required and non-null.
 */
 class MessagePostbackJsonAdapter(moshi: Moshi) : JsonAdapter<MessagePostback>() {
    /**
     * messageType is branch 0, payload is 1 and title is 2, so this order and the when branches in
     * fromJson must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("messageType", "payload", "title")
    private val messageTypeAdapter: JsonAdapter<MessageType> =
        moshi.adapter(MessageType::class.java, emptySet(), "messageType")
    /**
     * One adapter is shared by payload and title, both of which are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "payload")

    override fun toString(): String = "GeneratedJsonAdapter(MessagePostback)"

    override fun fromJson(reader: JsonReader): MessagePostback {
        var messageType: MessageType? = null
        var payload: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, so the last one read wins.
            when (reader.selectName(options)) {
                0 -> {
                    messageType = messageTypeAdapter.fromJson(reader)
                    if (messageType == null) {
                        throw Util.unexpectedNull(
                            "messageType",
                            "messageType",
                            reader,
                        )
                    }
                }
                1 -> {
                    payload = stringAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The elvis checks run in argument order, so when several keys are absent the error names
        // messageType first, then payload, then title.
        return MessagePostback(
            messageType = messageType ?: throw Util.missingProperty(
                "messageType",
                "messageType",
                reader,
            ),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    /**
     * A null MessagePostback is refused with NullPointerException. Otherwise the keys are written
     * in the order of the options table, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: MessagePostback?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("messageType")
        messageTypeAdapter.toJson(writer, value_.messageType)
        writer.name("payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
