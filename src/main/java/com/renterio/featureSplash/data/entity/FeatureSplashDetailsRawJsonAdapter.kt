/*
 * Reads and writes FeatureSplashDetailsRaw as a JSON object with seven string keys, and one shared
 * string adapter handles every value. fromJson stores each recognised key in a nullable local and
 * clears that field's bit in an int mask. If all seven keys arrived, it builds the object with the
 * ordinary constructor. Otherwise it uses Kotlin's synthetic default-arguments constructor, which
 * it finds once by reflection and caches, so absent keys get their declared empty-string defaults.
 * toJson always writes all seven keys in a fixed order.
 */
package com.renterio.featureSplash.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureSplashDetailsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureSplashDetailsRaw>() {
    /**
     * selectName returns the key's position in this list, so the when branches in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "title", "subtitle",
        "type", "button_text", "button_deeplink", "analytics_label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image_url")

    // Cached synthetic constructor used when some fields fall back to their defaults
    @Volatile
    private var cachedConstructor: Constructor<FeatureSplashDetailsRaw>? = null

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): FeatureSplashDetailsRaw {
        reader.beginObject()
        var image_urlValue: String? = null
        var titleValue: String? = null
        var subtitleValue: String? = null
        var typeValue: String? = null
        var button_textValue: String? = null
        var button_deeplinkValue: String? = null
        var analytics_labelValue: String? = null
        // Starts with every bit set; bit n stays set while the n-th field is missing, and the
        // synthetic constructor reads a set bit as "use the default".
        var mask = -1
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped along with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field throws instead of falling back to the default,
                    // because the elvis turns a null result from stringAdapter into an error.
                    image_urlValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
                        "image_url", reader)
                    // Clears bit 0; the later branches clear bits 1 through 6 in the same way.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    titleValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    subtitleValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    typeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    button_textValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button_text",
                        "button_text", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    button_deeplinkValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "button_deeplink", "button_deeplink", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    analytics_labelValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "analytics_label", "analytics_label", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        val result: FeatureSplashDetailsRaw
        // -128 is -1 with the low seven bits cleared, which means every field was present, so the
        // casts below cannot meet a null.
        if (mask == -128) {
            result = FeatureSplashDetailsRaw(
                image_url = image_urlValue as String,
                title = titleValue as String,
                subtitle = subtitleValue as String,
                type = typeValue as String,
                button_text = button_textValue as String,
                button_deeplink = button_deeplinkValue as String,
                analytics_label = analytics_labelValue as String
            )
        } else {
            // Example: if only title and type were read, bits 1 and 3 are cleared and mask is -11,
            // so the other five fields take their empty-string defaults.
            val localConstructor = this.cachedConstructor
            // The lookup matches the synthetic constructor's signature: the seven fields, then the
            // int mask and the default-constructor marker. Concurrent first calls may each look it
            // up, and whichever result is stored is reused afterwards.
            val localConstructorFinal = localConstructor ?:(FeatureSplashDetailsRaw::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it })
            // Missing fields are passed as null here, and the constructor ignores them because
            // their bits are set; the trailing null fills the marker slot.
            result = localConstructorFinal.newInstance(
                image_urlValue,
                titleValue,
                subtitleValue,
                typeValue,
                button_textValue,
                button_deeplinkValue,
                analytics_labelValue,
                mask,
                null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: FeatureSplashDetailsRaw?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Empty strings are written like any other value, so a round trip turns absent keys into
        // present empty ones.
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("button_text")
        stringAdapter.toJson(writer, value_.button_text)
        writer.name("button_deeplink")
        stringAdapter.toJson(writer, value_.button_deeplink)
        writer.name("analytics_label")
        stringAdapter.toJson(writer, value_.analytics_label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "FeatureSplashDetailsRaw" + ")"
}
