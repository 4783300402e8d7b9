/*
 * Reads and writes FeedbackFormDataRaw, whose three properties all have default values. fromJson
 * records in a bitmask which keys appeared. When all three keys are present it calls the normal
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor, which is looked up by
 * reflection once and then cached, so absent keys take their declared defaults. toJson writes id,
 * title and type in a fixed order.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackFormDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackFormDataRaw>() {
    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackFormDataRaw>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val typeAdapter: JsonAdapter<FeedbackFormTypeRaw?> = moshi.adapter(FeedbackFormTypeRaw::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): FeedbackFormDataRaw {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var type: FeedbackFormTypeRaw? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // id clears bit 0; title clears bit 1 and type clears bit 2.
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    type = typeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three bits cleared, -1 becomes -8 (binary ...11111000). For example, when only
        // id and title appear the mask is -4, so the reflective path runs and type falls back to
        // its default.
        if (mask == -8) {
            return FeedbackFormDataRaw(id, title, type)
        }
        // Missing properties fall back to their defaults via the synthetic constructor
        val constructor = constructorRef ?: FeedbackFormDataRaw::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            FeedbackFormTypeRaw::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Each bit still set in the mask tells the synthetic constructor to use the default for
        // that argument, and the trailing null fills its marker parameter.
        return constructor.newInstance(id, title, type, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackFormDataRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedbackFormDataRaw)"
    }
}
