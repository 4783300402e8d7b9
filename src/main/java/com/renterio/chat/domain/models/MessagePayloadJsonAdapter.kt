/*
 * Reads and writes a MessagePayload as a JSON object: messageType and messagePayloadType are
 * required, text is nullable, and buttons and elements are optional. fromJson collects values into
 * locals and tracks in a bit mask which of buttons and elements were present. When both appeared
 * it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor, looked up
 * once by reflection and cached in constructorRef, and passes the mask so the absent properties
 * take their declared defaults.
 */
package com.renterio.chat.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [MessagePayload]. "buttons" and "elements" have defaults; when
 * either is absent the synthetic defaults constructor is used.
 */
class MessagePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MessagePayload>() {
    /**
     * "buttons" is branch 3 and "elements" is branch 4, which are also their constructor parameter
     * positions and the bits cleared in mask0. This list, the branches and the masks must
     * therefore change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "messageType",
        "messagePayloadType",
        "text",
        "buttons",
        "elements",
    )
    private val messageTypeAdapter: JsonAdapter<MessageType> =
        moshi.adapter(MessageType::class.java, emptySet(), "messageType")
    private val messagePayloadTypeAdapter: JsonAdapter<MessagePayloadType> =
        moshi.adapter(MessagePayloadType::class.java, emptySet(), "messagePayloadType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableListOfMessageButtonAdapter: JsonAdapter<List<MessageButton>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MessageButton::class.java),
            emptySet(),
            "buttons",
        )
    private val nullableListOfMessageElementAdapter: JsonAdapter<List<MessageElement>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MessageElement::class.java),
            emptySet(),
            "elements",
        )

    override fun toString(): String = "GeneratedJsonAdapter(MessagePayload)"

    @Volatile private var constructorRef: Constructor<MessagePayload>? = null

    override fun fromJson(reader: JsonReader): MessagePayload {
        var messageType: MessageType? = null
        var messagePayloadType: MessagePayloadType? = null
        var text: String? = null
        var buttons: List<MessageButton>? = null
        var elements: List<MessageElement>? = null
        // Bit 3 (buttons) and bit 4 (elements) are cleared when the value was read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageType = messageTypeAdapter.fromJson(reader)
                    if (messageType == null) {
                        throw Util.unexpectedNull("messageType", "messageType", reader)
                    }
                }
                1 -> {
                    messagePayloadType = messagePayloadTypeAdapter.fromJson(reader)
                    if (messagePayloadType == null) {
                        throw Util.unexpectedNull(
                            "messagePayloadType",
                            "messagePayloadType",
                            reader,
                        )
                    }
                }
                // Unlike the required fields, text has no null check, so a JSON null or an absent
                // key both leave it null and neither throws.
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    buttons = nullableListOfMessageButtonAdapter.fromJson(reader)
                    // 0xfffffff7 has only bit 3 clear, so -1 becomes 0xfffffff7. The bit is
                    // cleared even when the JSON value is null, so an explicit null is passed
                    // through rather than replaced by the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    elements = nullableListOfMessageElementAdapter.fromJson(reader)
                    // This clears bit 4 the same way, so after both keys have been read mask0 is
                    // 0xffffffe7.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when both bit 3 and bit 4 were cleared, meaning both buttons and
        // elements appeared. For example, reading only buttons leaves 0xfffffff7, which takes the
        // else branch.
        if (mask0 == 0xffffffe7.toInt()) {
            if (messageType == null) {
                throw Util.missingProperty("messageType", "messageType", reader)
            }
            if (messagePayloadType == null) {
                throw Util.missingProperty(
                    "messagePayloadType",
                    "messagePayloadType",
                    reader,
                )
            }
            return MessagePayload(
                messageType = messageType,
                messagePayloadType = messagePayloadType,
                text = text,
                buttons = buttons,
                elements = elements,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The defaults constructor takes the five properties, then an Int whose set bits
                // name the parameters to replace with defaults, then a marker argument passed as
                // null.
                localConstructor = MessagePayload::class.java.getDeclaredConstructor(
                    MessageType::class.java,
                    MessagePayloadType::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
            val msgType = messageType
                ?: throw Util.missingProperty("messageType", "messageType", reader)
            val payloadType = messagePayloadType
                ?: throw Util.missingProperty(
                    "messagePayloadType",
                    "messagePayloadType",
                    reader,
                )
            // With only buttons read, mask0 is 0xfffffff7: bit 4 is still set, so elements takes
            // its default of null while the buttons value that was read is kept. Set bits for
            // parameters without defaults are ignored.
            return localConstructor.newInstance(
                msgType,
                payloadType,
                text,
                buttons,
                elements,
                mask0,
                null,
            )
        }
    }

    /**
     * A null MessagePayload is refused with NullPointerException; otherwise each key is written
     * through the same adapter fromJson uses for it.
     */
    override fun toJson(writer: JsonWriter, value_: MessagePayload?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("messageType")
        messageTypeAdapter.toJson(writer, value_.messageType)
        writer.name("messagePayloadType")
        messagePayloadTypeAdapter.toJson(writer, value_.messagePayloadType)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("buttons")
        nullableListOfMessageButtonAdapter.toJson(writer, value_.buttons)
        writer.name("elements")
        nullableListOfMessageElementAdapter.toJson(writer, value_.elements)
        writer.endObject()
    }
}
