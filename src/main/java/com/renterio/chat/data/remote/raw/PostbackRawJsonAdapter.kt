/*
 * Reads and writes PostbackRaw as a JSON object with the string keys payload and title, both
 * handled by one String adapter. fromJson tracks in a two-bit mask which keys appeared. It uses
 * the plain constructor when both keys were present, and otherwise the defaults constructor, which
 * is looked up once by reflection and kept in constructorRef. Unknown keys are skipped, and toJson
 * always writes both keys.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class PostbackRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostbackRaw>() {
    /**
     * Positions 0 and 1 here are the case numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload", "title")

    private val payloadAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "payload")

    @Volatile
    private var constructorRef: Constructor<PostbackRaw>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostbackRaw {
        var result: PostbackRaw

        reader.beginObject()
        var payload: String? = null
        var title: String? = null
        // Bit 0 is cleared when payload is read and bit 1 when title is read. A JSON null still
        // clears the bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payload = payloadAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    title = payloadAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were seen. If only title
        // arrived, mask0 is 0xfffffffe and the defaults path gives payload its default of null.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every field was present, so no defaults are needed
            result = PostbackRaw(
                payload,
                title
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing fields
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The arguments are the two properties in the order PostbackRaw declares them,
                // then the Int mask and the marker type.
                localConstructor = PostbackRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter.
            result = localConstructor!!.newInstance(
                payload,
                title,
                mask0,
                null
            )
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PostbackRaw?) {
        // A null postback throws here; writing one needs the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.name("title")
        payloadAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostbackRaw)".toString()
}
