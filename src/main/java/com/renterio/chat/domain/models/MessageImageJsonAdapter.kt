package com.renterio.chat.domain.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class MessageImageJsonAdapter(moshi: Moshi) : JsonAdapter<MessageImage>() {
    /**
     * Indices 0 and 1 match the when branches; messageType is bit 0 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageType", "photoUrl")
    private val messageTypeAdapter: JsonAdapter<MessageType> =
        moshi.adapter(MessageType::class.java, emptySet(), "messageType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "photoUrl")

    @Volatile
    private var constructorRef: Constructor<MessageImage>? = null

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter")
            append('(')
            append("MessageImage")
            append(')')
        }

    override fun fromJson(reader: JsonReader): MessageImage {
        reader.beginObject()
        var messageType: MessageType? = null
        var photoUrl: String? = null
        // Set bits mark parameters that fall back to their Kotlin default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageType =
                        messageTypeAdapter.fromJson(reader) ?: throw unexpectedNull("messageType", "messageType", reader)
                    // -2 clears bit 0 (-1 and -2 = -2): messageType was given and non-null, so
                    // IMAGE is not applied.
                    mask = mask and -2
                }

                // photoUrl has no default; null or absence both throw.
                1 -> photoUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("photoUrl", "photoUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 only arises after a non-null messageType was read, so the cast holds.
        return if (mask == -2) {
            MessageImage(
                messageType = messageType as MessageType,
                photoUrl = photoUrl ?: throw missingProperty("photoUrl", "photoUrl", reader),
            )
        } else {
            // messageType was absent: the synthetic constructor defaults it to IMAGE; the lookup
            // is cached and a race only repeats it.
            val localConstructor: Constructor<MessageImage> = this.constructorRef ?: MessageImage::class.java.getDeclaredConstructor(
                MessageType::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // messageType is null here and ignored because bit 0 is still set; the final null
            // fills the marker parameter.
            localConstructor.newInstance(
                messageType,
                photoUrl ?: throw missingProperty("photoUrl", "photoUrl", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageType")
        // Written as stored, so a non-IMAGE value read earlier round-trips unchanged.
        messageTypeAdapter.toJson(writer, value_.messageType)
        writer.name("photoUrl")
        stringAdapter.toJson(writer, value_.photoUrl)
        writer.endObject()
    }
}
