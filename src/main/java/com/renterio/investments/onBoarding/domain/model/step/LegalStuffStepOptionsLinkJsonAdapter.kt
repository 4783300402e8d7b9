/*
 * Maps a JSON object with string members "title" and "url" to LegalStuffStepOptionsLink and back
 * using Moshi. fromJson decodes each known member with the shared string adapter and records in a
 * bit mask which ones appeared. The mask then chooses between the plain constructor and a
 * reflective call to the defaults constructor, whose lookup is cached in constructorRef. toJson
 * writes both members in a fixed order.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LegalStuffStepOptionsLinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegalStuffStepOptionsLink>() {
    /**
     * selectName returns 0 for "title", 1 for "url" and -1 for any other name, which is the
     * numbering the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<LegalStuffStepOptionsLink>? = null

    public override fun toString(): String =
        "GeneratedJsonAdapter(LegalStuffStepOptionsLink)"

    public override fun fromJson(reader: JsonReader): LegalStuffStepOptionsLink {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        // Every bit starts set; reading title clears bit 0 and reading url clears bit 1, so a bit
        // still set marks a member absent from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here instead of falling back to a default; a
                    // repeated key simply overwrites the earlier value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // For example, if only url was read the mask is -1 and ~2 = 0xfffffffd, so the reflective
        // branch runs and the set bit 0 makes the constructor use title's default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegalStuffStepOptionsLink(
                title = title as String,
                url = url as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LegalStuffStepOptionsLink> = this.constructorRef ?:
            LegalStuffStepOptionsLink::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Title stays null here when absent, and the mask tells the constructor to ignore it.
            return localConstructor.newInstance(title, url, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LegalStuffStepOptionsLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
