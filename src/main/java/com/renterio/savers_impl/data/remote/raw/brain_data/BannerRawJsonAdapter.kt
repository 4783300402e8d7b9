/*
 * Converts BannerRaw to and from a JSON object. fromJson reads type through a non-null String
 * adapter and reads the four optional keys through one nullable String adapter, noting in a bit
 * mask which of them appeared. If all four appeared, it calls the ordinary constructor. Otherwise
 * it calls the class's synthetic default-arguments constructor, which fills in the Kotlin defaults
 * for the absent keys. That constructor is looked up by reflection once and then cached. toJson
 * writes all five keys in a fixed order.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class BannerRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "text",
        "text_color",
        "background_color",
        "plan"
    )

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val textAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    /**
     * Set by the first fromJson call that needs defaults and reused after that; volatile makes the
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BannerRaw>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(BannerRaw)")
    }

    override fun fromJson(reader: JsonReader): BannerRaw {
        var type: String? = null
        var text: String? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        var plan: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    text = textAdapter.fromJson(reader)
                    // Bit 1 is text, bit 2 textColor, bit 3 backgroundColor and bit 4 plan; bit 0
                    // belongs to type and is never cleared. A JSON null still clears its bit, so
                    // an explicit null and an absent key both give null, but by different
                    // constructors.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    textColor = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    backgroundColor = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    plan = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 1 to 4 cleared, so every optional key was present. Example: if only
        // text_color and plan appear, the mask is -1 and not 0x4 and not 0x10, which is -21, so
        // the else branch runs.
        if (mask0 == -31) {
            return BannerRaw(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                text = text,
                textColor = textColor,
                backgroundColor = backgroundColor,
                plan = plan
            )
        } else {
            // Some optional properties were absent, so the synthetic constructor applies their defaults
            val localConstructor: Constructor<BannerRaw> = this.constructorRef
                ?: BannerRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order, then the mask, then null for
            // the marker; a missing type still throws before the call.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                text,
                textColor,
                backgroundColor,
                plan,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BannerRaw?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("text_color")
        textAdapter.toJson(writer, value.textColor)
        writer.name("background_color")
        textAdapter.toJson(writer, value.backgroundColor)
        writer.name("plan")
        textAdapter.toJson(writer, value.plan)
        writer.endObject()
    }
}
