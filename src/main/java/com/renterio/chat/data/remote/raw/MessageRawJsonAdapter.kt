/*
 * Converts MessageRaw to and from JSON objects, passing attachment, text, postback and
 * quick_replies to adapters taken from the Moshi instance. fromJson clears one mask bit per name
 * it finds and then calls either the plain constructor or a cached reflective one that supplies
 * defaults for absent names. toJson writes the four names in a fixed order.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageRawJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRaw>() {

    /**
     * selectName returns these indices; the when branches and the mask bits 0x1 to 0x8 follow the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attachment", "text", "postback", "quick_replies"
    )

    private val attachmentAdapter: JsonAdapter<AttachmentRaw?> =
        moshi.adapter<AttachmentRaw?>(
            AttachmentRaw::class.java,
            emptySet(),
            "attachment"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "text")

    private val postbackAdapter: JsonAdapter<PostbackRaw?> =
        moshi.adapter<PostbackRaw?>(
            PostbackRaw::class.java,
            emptySet(),
            "postback"
        )

    /**
     * Built from the parameterized type List<QuickReplyRaw>, so each element is decoded as a
     * QuickReplyRaw.
     */
    private val quickRepliesAdapter: JsonAdapter<List<QuickReplyRaw>?> =
        moshi.adapter<List<QuickReplyRaw>?>(
            Types.newParameterizedType(List::class.java, QuickReplyRaw::class.java),
            emptySet(),
            "quick_replies"
        )

    override fun fromJson(reader: JsonReader): MessageRaw {
        reader.beginObject()
        var attachment: AttachmentRaw? = null
        var text: String? = null
        var postback: PostbackRaw? = null
        var quickReplies: List<QuickReplyRaw>? = null
        // Starts with all bits set. Reading a name clears its bit even when the value is null, and
        // a repeated name keeps the last value.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are discarded along with their values.
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    attachment = attachmentAdapter.fromJson(reader); mask =
                        mask and 0x1.inv()
                }

                1 -> {
                    text = stringAdapter.fromJson(reader); mask =
                        mask and 0x2.inv()
                }

                2 -> {
                    postback = postbackAdapter.fromJson(reader); mask =
                        mask and 0x4.inv()
                }

                3 -> {
                    quickReplies =
                        quickRepliesAdapter.fromJson(reader); mask =
                        mask and 0x8.inv()
                }
            }
        }
        reader.endObject()

        // All four properties were read; otherwise the synthetic constructor applies the defaults for the missing ones.
        return when (mask) {
            0xFFFFFFF0.toInt() -> MessageRaw(attachment, text, postback, quickReplies)
            else -> {
                // Example: JSON with only attachment and text leaves the mask at 0xFFFFFFFC, so
                // bits 0x4 and 0x8 make this constructor use the null defaults for postback and
                // quick_replies. The constructor is looked up by the four property types plus an
                // Int mask and the marker, then cached.
                val localConstructor = constructor ?: MessageRaw::class.java.getDeclaredConstructor(
                    AttachmentRaw::class.java, String::class.java, PostbackRaw::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructor = it }
                // Passes the mask as read and null for the marker parameter.
                localConstructor.newInstance(
                    attachment, text, postback, quickReplies, mask, null
                ) as MessageRaw
            }
        }
    }

    @Volatile
    private var constructor: Constructor<MessageRaw>? = null

    override fun toJson(writer: JsonWriter, value_: MessageRaw?) {
        // A null message throws; the adapter must be wrapped with nullSafe() to write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all four names; the writer leaves out null values unless serializeNulls is
        // enabled.
        writer.beginObject()
        writer.name("attachment"); attachmentAdapter.toJson(writer, value_.attachment)
        writer.name("text"); stringAdapter.toJson(writer, value_.text)
        writer.name("postback"); postbackAdapter.toJson(writer, value_.postback)
        writer.name("quick_replies"); quickRepliesAdapter.toJson(writer, value_.quick_replies)
        writer.endObject()
    }

    /**
     * The capacity of 32 matches the length of the appended text.
     */
    override fun toString() = buildString(32) { append("GeneratedJsonAdapter(MessageRaw)") }
}
