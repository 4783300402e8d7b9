/*
 * Converts AttachmentRaw to and from a JSON object with Moshi. fromJson passes each known key's
 * value to the String or PayloadRaw adapter, skips unknown keys, and records the keys it sees in a
 * bit mask that chooses the constructor. toJson writes both keys in a fixed order.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentRawJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentRaw>() {
    /**
     * The position in this list is the index selectName returns in fromJson: 0 for "type" and 1
     * for "payload".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "payload")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val payloadAdapter: JsonAdapter<PayloadRaw> =
        moshi.adapter(PayloadRaw::class.java, emptySet(), "payload")

    /**
     * Cached after the first reflective lookup and then reused; volatile makes the write visible
     * to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AttachmentRaw>? = null

    override fun fromJson(reader: JsonReader): AttachmentRaw {
        // Starts with every bit set; each key that is read clears its own bit, even when its value
        // is JSON null.
        var mask = -1
        var type: String? = null
        var payload: PayloadRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader).also { mask = mask and -2 }
                1 -> payload = payloadAdapter.fromJson(reader).also { mask = mask and -3 }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject();

        // All properties present: call the primary constructor; otherwise let the
        // synthetic default constructor fill in the missing ones from the mask.
        if (mask == -4) {
            return AttachmentRaw(type, payload)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = AttachmentRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    PayloadRaw::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }

            return constructor.newInstance(type, payload, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AttachmentRaw?): Unit = writer.run {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("type")
        stringAdapter.toJson(writer, value.type)
        name("payload")
        payloadAdapter.toJson(writer, value.payload)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttachmentRaw)"
}
