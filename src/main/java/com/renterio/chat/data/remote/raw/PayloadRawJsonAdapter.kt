/*
 * Converts PayloadRaw to and from a JSON object with keys text, buttons, template_type, url and
 * elements, passing each value to the Moshi adapter for its type. fromJson reads the names in any
 * order and records in a bitmask which of the five keys it saw. It then builds the object either
 * directly or through the defaults constructor, which is found by reflection and cached in
 * constructorRef. Unknown keys are skipped when reading, and toJson writes all five keys in a
 * fixed order.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class PayloadRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayloadRaw>() {
    /**
     * The index of each name here is the case number matched in fromJson, so reordering this list
     * means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "buttons",
            "template_type", "url", "elements")

    /**
     * One String adapter serves text, template_type and url alike.
     */
    private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val buttonsAdapter: JsonAdapter<List<ButtonRaw>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ButtonRaw::class.java),
            emptySet(), "buttons")

    private val elementsAdapter: JsonAdapter<List<ElementRaw>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ElementRaw::class.java),
            emptySet(), "elements")

    /**
     * The constructor is looked up on first use and cached here. It is volatile so other threads
     * see the stored value, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PayloadRaw>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PayloadRaw {
        var result: PayloadRaw

        reader.beginObject()
        var text: String? = null
        var buttons: List<ButtonRaw>? = null
        var templateType: String? = null
        var url: String? = null
        var elements: List<ElementRaw>? = null
        // All bits start set, and each key read clears its own bit: text is bit 0, buttons bit 1,
        // template_type bit 2, url bit 3 and elements bit 4. A key present with JSON null still
        // counts as seen. A key seen twice clears the same bit again, and the later value wins.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    buttons = buttonsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    templateType = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    url = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    elements = elementsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were seen.
        // Example: reading only text and url gives mask0 = 0xfffffff6, so the else branch runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // Every field was present, so no defaults are needed
            result = PayloadRaw(
                text,
                buttons,
                templateType,
                url,
                elements
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing fields
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must match the five properties in order, followed by the Int
                // mask and the marker type. Adding or reordering a property in PayloadRaw means
                // changing this list.
                localConstructor = PayloadRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // A set bit in the mask tells the constructor to use that parameter's default. In the
            // example above, buttons, template_type and elements therefore stay null, whatever is
            // passed for them here. The trailing null fills the marker parameter.
            result = localConstructor!!.newInstance(
                text,
                buttons,
                templateType,
                url,
                elements,
                mask0,
                null
            )
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PayloadRaw?) {
        // Null input is refused here; wrapping the adapter with nullSafe() handles nulls instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the same order each time, whatever its value.
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("buttons")
        buttonsAdapter.toJson(writer, value_.buttons)
        writer.name("template_type")
        textAdapter.toJson(writer, value_.template_type)
        writer.name("url")
        textAdapter.toJson(writer, value_.url)
        writer.name("elements")
        elementsAdapter.toJson(writer, value_.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayloadRaw)".toString()
}
