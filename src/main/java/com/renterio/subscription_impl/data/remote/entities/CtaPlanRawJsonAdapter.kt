/*
 * Reads and writes CtaPlanRaw as a JSON object with keys color, text and action, and one nullable
 * String adapter handles all three. fromJson tracks which keys appeared in a bit mask. With all
 * three present it calls the primary constructor. Otherwise it calls a reflected defaults-aware
 * constructor, cached in constructorRef, so absent keys take the declared empty-string default.
 * toJson writes the three keys in order and refuses a null value.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CtaPlanRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CtaPlanRaw>() {
    /**
     * The index order here, 0 color, 1 text, 2 action, must match the when branches and mask bits
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "text", "action")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "color")

    @Volatile
    private var constructorRef: Constructor<CtaPlanRaw>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CtaPlanRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): CtaPlanRaw {
        var color: String? = null
        var text: String? = null
        var action: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null stays null and clears the bit, so an explicit null differs from
                    // an absent key, which gets the empty-string default.
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used.
        if (mask0 == -8) {
            // -8 is -1 with the three low bits 0x7 cleared, meaning every key was present.
            return CtaPlanRaw(
                color = color,
                text = text,
                action = action
            )
        }
        // Missing properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<CtaPlanRaw> = this.constructorRef
            ?: CtaPlanRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, if only text is present, mask0 is -1 & ~0x2 = -3, so color and action keep
        // their bits set and get their defaults.
        return localConstructor.newInstance(color, text, action, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CtaPlanRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
