/*
 * Reads and writes a Category as a JSON object with the keys emoji, categoryValue and label,
 * sharing one String adapter for all three. While reading, fromJson clears one bit in a mask for
 * each known key it reads. When all three keys were read, it calls the primary constructor
 * directly. Otherwise it calls, by reflection, the Kotlin constructor that fills in defaults, so
 * any missing key takes the data class default. Unknown keys are skipped, and a JSON null for a
 * known key throws.
 */
package com.renterio.regulars.domain.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {

    @Volatile
    private var constructorRef: Constructor<Category>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("emoji", "categoryValue", "label")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "emoji")

    override fun fromJson(reader: JsonReader): Category {
        reader.beginObject()
        var emoji: String? = null
        var categoryValue: String? = null
        var label: String? = null
        // Each bit is cleared once its property has been read; set bits fall back to the constructor defaults.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emoji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji", "emoji", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    categoryValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryValue", "categoryValue", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 4.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared (...11111000), so all three properties were read
        // and no default is needed.
        if (mask == -8) {
            return Category(emoji = emoji as String, categoryValue = categoryValue as String, label = label as String)
        }
        val localConstructor = constructorRef ?: Category::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Set bits in the mask tell the constructor which arguments to replace with defaults, e.g.
        // only emoji read gives mask -2, so categoryValue and label become empty; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(emoji, categoryValue, label, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emoji")
        stringAdapter.toJson(writer, value_.emoji)
        writer.name("categoryValue")
        stringAdapter.toJson(writer, value_.categoryValue)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"Category"})"
}
