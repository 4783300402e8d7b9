/*
 * Reads and writes ContentRaw as a JSON object, handing each field's value to an adapter obtained
 * from Moshi. fromJson first collects the fields into local variables and records in a bitmask
 * whether subtitle appeared. If subtitle was present, it calls the primary constructor directly.
 * Otherwise it calls a synthetic constructor found by reflection, so that Kotlin applies
 * subtitle's default. That constructor is looked up on first need and cached in a volatile field,
 * which later calls reuse.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContentRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentRaw>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is title, 1 is subtitle and
     * 2 is next_steps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "next_steps")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val subtitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subtitle")

    private val nextStepsAdapter: JsonAdapter<List<NextStepRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NextStepRaw::class.java),
            emptySet(), "next_steps")

    @Volatile
    private var constructorRef: Constructor<ContentRaw>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ContentRaw").append(')') }

    override fun fromJson(reader: JsonReader): ContentRaw {
        var title: String? = null
        var subtitle: String? = null
        var nextSteps: List<NextStepRaw>? = null
        // Every bit starts set, meaning every defaultable parameter takes its default. Bit 1
        // stands for subtitle, the second constructor parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for title throws at once, because the property is non-nullable.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> {
                    subtitle = subtitleAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through rather than the default.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> nextSteps = nextStepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next_steps", "next_steps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffd only if subtitle appeared. For example,
        // {"title":"a","next_steps":[]} leaves the mask at -1 and takes the reflective path below.
        if (mask == 0xfffffffd.toInt())
            return ContentRaw(title = title ?: throw Util.missingProperty("title", "title", reader), subtitle =
                subtitle, next_steps = nextSteps ?: throw Util.missingProperty("next_steps",
                "next_steps", reader))
        // If two threads make the first call at the same time, each may look the constructor up.
        // Each then stores an equivalent Constructor.
        val localConstructor: Constructor<ContentRaw> = this.constructorRef ?:
                ContentRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which parameters to default, and the trailing
        // null fills its DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            subtitle,
            nextSteps ?: throw Util.missingProperty("next_steps", "next_steps", reader),
            mask,
            null
        )
    }

    /**
     * Keys are written in a fixed order: title, subtitle, next_steps.
     */
    override fun toJson(writer: JsonWriter, value_: ContentRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        subtitleAdapter.toJson(writer, value_.subtitle)
        writer.name("next_steps")
        nextStepsAdapter.toJson(writer, value_.next_steps)
        writer.endObject()
    }
}
