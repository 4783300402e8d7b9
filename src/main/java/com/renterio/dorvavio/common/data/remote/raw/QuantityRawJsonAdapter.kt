/*
 * Converts QuantityRaw to and from a JSON object with an optional type string and an optional
 * numeric value. fromJson stores explicit JSON nulls as null and records seen keys in a two-bit
 * mask. It then chooses the direct constructor or the cached reflective defaults constructor.
 * toJson writes both keys every time.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// ============================================================================
// QuantityRaw Moshi Adapter
// ============================================================================
class QuantityRawJsonAdapter(moshi: Moshi) : JsonAdapter<QuantityRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "value"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * javaObjectType asks for the boxed Double because value is nullable; the reflective lookup
     * below uses the same boxed type to match the constructor.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<QuantityRaw>? = null

    override fun fromJson(reader: JsonReader): QuantityRaw {
        var type: String? = null
        // May stay null, because the boxed parameter can take null, unlike a primitive double.
        var value: Double? = null
        // Bit 0 marks type and bit 1 marks value; reading either key clears its bit, even when the
        // JSON value is null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    value = doubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means both bits are cleared. Example: a body with only type gives mask -2, and the
        // defaults constructor sets value to null.
        return if (mask == 0xFFFF_FFFC.toInt()) {
            // All params present
            QuantityRaw(
                type = type,
                value = value
            )
        } else {
            // Some params have defaults - use mask-based reflection
            val constructor = constructorRef ?: QuantityRaw::class.java.getDeclaredConstructor(
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            constructor.newInstance(type, value, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: QuantityRaw?) {
        // A null QuantityRaw is refused here; wrapping with nullSafe() is the way to write JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * Capacity 33 = 21 + 11 + 1 characters appended.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("QuantityRaw").append(')')
    }
}
