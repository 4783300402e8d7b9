/*
 * Maps QuickReplyRaw to and from a JSON object with the keys content_type, title and payload, all
 * three read and written by one String adapter. fromJson clears one mask bit for each key it
 * meets. If all three keys appeared it uses the plain constructor; otherwise it uses a cached
 * reflective defaults constructor, which puts null in place of the missing ones. Unrecognised keys
 * are skipped, and toJson writes all three keys in a fixed order.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class QuickReplyRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickReplyRaw>() {
    /**
     * The case numbers in fromJson follow this order: content_type is 0, title 1 and payload 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_type",
            "title", "payload")

    /**
     * Although it is created under the name content_type, this adapter also reads and writes title
     * and payload.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content_type")

    /**
     * The constructor is looked up for the first incomplete object and then reused. It is volatile
     * so the stored value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<QuickReplyRaw>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QuickReplyRaw {
        var result: QuickReplyRaw

        reader.beginObject()
        var contentType: String? = null
        var title: String? = null
        var payload: String? = null
        // Every bit starts set, and bits 0, 1 and 2 are cleared as content_type, title and payload
        // are read. Repeating a key just overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    payload = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means bits 0 to 2 are all cleared. With only title present, mask0 is
        // 0xfffffffd, so bits 0 and 2 stay set and content_type and payload take their defaults
        // below.
        if (mask0 == 0xfffffff8.toInt()) {
            // Every field was present, so no defaults are needed
            result = QuickReplyRaw(
                contentType,
                title,
                payload
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing fields
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are three Strings for the properties in order, then the Int mask
                // and the marker type.
                localConstructor = QuickReplyRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter.
            result = localConstructor!!.newInstance(
                contentType,
                title,
                payload,
                mask0,
                null
            )
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: QuickReplyRaw?) {
        // A null value throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type")
        stringAdapter.toJson(writer, value_.content_type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuickReplyRaw)".toString()
}
