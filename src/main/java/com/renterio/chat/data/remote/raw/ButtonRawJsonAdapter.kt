/*
 * Converts ButtonRaw to and from a seven-key JSON object with Moshi. One String adapter serves all
 * six text keys, and a boxed Boolean adapter serves messenger_extensions. fromJson reads keys in
 * any order, skips unknown ones and marks each seen key in a bit mask. When all seven keys appear
 * it calls the primary constructor; otherwise a cached reflective constructor fills the rest with
 * defaults. toJson writes all seven keys in declaration order.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ButtonRawJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonRaw>() {
    /**
     * The position in this list is the index selectName returns, so it must match the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "url",
            "fallback_url",
            "messenger_extensions",
            "webview_height_ratio",
            "type",
            "payload"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType requests java.lang.Boolean rather than the primitive boolean, matching the
     * nullable Boolean? property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "messenger_extensions")

    /**
     * Filled when the first partial object arrives and reused after that; volatile makes the write
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ButtonRaw>? = null

    override fun fromJson(reader: JsonReader): ButtonRaw {
        // Bit i stands for key i of options; -1 means no key has been seen yet.
        var mask = -1
        var title: String? = null
        var url: String? = null
        var fallbackUrl: String? = null
        var messengerExtensions: Boolean? = null
        var webviewHeightRatio: String? = null
        var type: String? = null
        var payload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader).also { mask = mask and -2 }
                1 -> url = stringAdapter.fromJson(reader).also { mask = mask and -3 }
                // Each branch clears its own bit: -5 clears bit 2 (value 4), -9 clears bit 3, and
                // so on up to -65 for bit 6.
                2 -> fallbackUrl = stringAdapter.fromJson(reader).also { mask = mask and -5 }
                3 -> messengerExtensions =
                    booleanAdapter.fromJson(reader).also { mask = mask and -9 }
                4 -> webviewHeightRatio =
                    stringAdapter.fromJson(reader).also { mask = mask and -17 }
                5 -> type = stringAdapter.fromJson(reader).also { mask = mask and -33 }
                6 -> payload = stringAdapter.fromJson(reader).also { mask = mask and -65 }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: call the primary constructor; otherwise let the
        // synthetic default constructor fill in the missing ones from the mask.
        if (mask == -128)
            return ButtonRaw(
                title,
                url,
                fallbackUrl,
                messengerExtensions,
                webviewHeightRatio,
                type,
                payload
            )
        else {
            var constructor = constructorRef
            if (constructor == null) {
                // The parameter types must match the seven properties in order, then the Int mask
                // and the marker class, or the lookup throws.
                constructor = ButtonRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // Passes null for the marker slot; the constructor reads the mask to decide which
            // defaults to apply.
            return constructor.newInstance(
                title,
                url,
                fallbackUrl,
                messengerExtensions,
                webviewHeightRatio,
                type,
                payload,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, ButtonRaw: ButtonRaw?): Unit = writer.run {
        // A null value throws here instead of being written as JSON null.
        if (ButtonRaw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("title")
        stringAdapter.toJson(writer, ButtonRaw.title)

        name("url")
        stringAdapter.toJson(writer, ButtonRaw.url)

        name("fallback_url")
        stringAdapter.toJson(writer, ButtonRaw.fallback_url)

        name("messenger_extensions")
        booleanAdapter.toJson(writer, ButtonRaw.messenger_extensions)

        name("webview_height_ratio")
        stringAdapter.toJson(writer, ButtonRaw.webview_height_ratio)

        name("type")
        stringAdapter.toJson(writer, ButtonRaw.type)

        name("payload")
        stringAdapter.toJson(writer, ButtonRaw.payload)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonRaw)"
}
