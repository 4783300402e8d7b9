/*
 * Reads and writes a Message as a JSON object with five keys, handing each value to an adapter
 * obtained from the Moshi instance at construction. fromJson matches keys against a fixed options
 * table and stores each value in a local. It builds the Message only after the object has closed
 * and all five values are known. An explicit JSON null for a key fails as soon as it is read,
 * while a key that never appears fails after the object ends; toJson writes the same five keys in
 * a fixed order.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [Message]. Every property is required and non-null.
 */
 class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers in
     * fromJson: "direction" is 0 and "messageContent" is 4. Reordering one without the other would
     * send values into the wrong field.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "direction",
                    "createdAt",
                    "id",
                    "messageType",
                    "messageContent",
            )


    private val messageDirectionAdapter: JsonAdapter<MessageDirection> =
            moshi.adapter(MessageDirection::class.java, emptySet(), "direction")

    /**
     * One String adapter reads and writes both createdAt and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val messageTypeAdapter: JsonAdapter<MessageType> =
            moshi.adapter(MessageType::class.java, emptySet(), "messageType")

    private val messageContentAdapter: JsonAdapter<MessageContent> =
            moshi.adapter(MessageContent::class.java, emptySet(), "messageContent")

    override fun toString(): String = "GeneratedJsonAdapter(Message)"


    override fun fromJson(reader: JsonReader): Message {
        var direction: MessageDirection? = null
        var createdAt: String? = null
        var id: String? = null
        var messageType: MessageType? = null
        var messageContent: MessageContent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps the value read last, because each branch simply
            // overwrites its local.
            when (reader.selectName(options)) {
                0 -> {
                    direction = messageDirectionAdapter.fromJson(reader)
                    if (direction == null) {
                        throw Util.unexpectedNull("direction", "direction", reader)
                    }
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    messageType = messageTypeAdapter.fromJson(reader)
                    if (messageType == null) {
                        throw Util.unexpectedNull("messageType", "messageType", reader)
                    }
                }
                4 -> {
                    messageContent = messageContentAdapter.fromJson(reader)
                    if (messageContent == null) {
                        throw Util.unexpectedNull("messageContent", "messageContent", reader)
                    }
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so they catch keys that never appeared at all. When
        // several keys are absent, the first in this order (direction, createdAt, id, messageType,
        // messageContent) is the one reported.
        if (direction == null) {
            throw Util.missingProperty("direction", "direction", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (messageType == null) {
            throw Util.missingProperty("messageType", "messageType", reader)
        }
        if (messageContent == null) {
            throw Util.missingProperty("messageContent", "messageContent", reader)
        }
        return Message(
            direction = direction,
            createdAt = createdAt,
            id = id,
            messageType = messageType,
            messageContent = messageContent,
        )
    }

    /**
     * A null Message is refused with NullPointerException instead of being written as JSON null.
     * Otherwise every key is written in the order of the options table, each through the same
     * adapter fromJson uses for it, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("direction")
        messageDirectionAdapter.toJson(writer, value_.direction)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("messageType")
        messageTypeAdapter.toJson(writer, value_.messageType)
        writer.name("messageContent")
        messageContentAdapter.toJson(writer, value_.messageContent)
        writer.endObject()
    }
}
