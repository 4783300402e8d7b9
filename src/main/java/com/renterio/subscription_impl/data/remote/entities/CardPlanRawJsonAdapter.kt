/*
 * Reads and writes CardPlanRaw as a JSON object with six optional string keys, and one shared
 * nullable String adapter handles all of them. fromJson records each key it meets by clearing a
 * bit in a mask. If every key appeared, it calls the primary constructor. Otherwise it uses a
 * defaults-aware constructor, found by reflection and cached in constructorRef. toJson writes all
 * six keys in a fixed order and refuses a null value.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CardPlanRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardPlanRaw>() {
    /**
     * selectName returns a key's index in this list, 0 for title through 5 for tooltip, and the
     * when branches and mask bits in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
        "price_subtitle", "start_color", "end_color", "tooltip")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * The first read that has a missing key looks this up, and later reads reuse it; it is
     * volatile so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CardPlanRaw>? = null

    /**
     * 33 is the exact result length: 21 for the prefix, 11 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CardPlanRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): CardPlanRaw {
        var title: String? = null
        var subtitle: String? = null
        var priceSubtitle: String? = null
        var startColor: String? = null
        var endColor: String? = null
        var tooltip: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and leaves the mask unchanged, since its
            // bit is already cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is kept as null and still counts as present, so no
                    // default replaces it.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    priceSubtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    startColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    endColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tooltip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used.
        if (mask0 == -64) {
            // Reached only when all six low bits were cleared: -1 with bits 0x3F cleared is -64.
            return CardPlanRaw(
                title = title,
                subtitle = subtitle,
                price_subtitle = priceSubtitle,
                start_color = startColor,
                end_color = endColor,
                tooltip = tooltip
            )
        }
        // Missing properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<CardPlanRaw> = this.constructorRef
            ?: CardPlanRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A set bit tells the synthetic constructor to use that parameter's default. For example,
        // with only title and tooltip present, mask0 is -1 & ~0x1 & ~0x20 = -34, so the other four
        // take defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(title, subtitle, priceSubtitle, startColor, endColor,
            tooltip, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CardPlanRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("price_subtitle")
        nullableStringAdapter.toJson(writer, value.price_subtitle)
        writer.name("start_color")
        nullableStringAdapter.toJson(writer, value.start_color)
        writer.name("end_color")
        nullableStringAdapter.toJson(writer, value.end_color)
        writer.name("tooltip")
        nullableStringAdapter.toJson(writer, value.tooltip)
        writer.endObject()
    }
}
