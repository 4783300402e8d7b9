/*
 * Moshi adapter that reads and writes BillTileLabelRaw as a JSON object with keys label, color and
 * text_color, tracking which keys appeared so that absent ones take the data class defaults.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillTileLabelRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillTileLabelRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "color", "text_color")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "label")

    /**
     * Caches the defaults constructor; concurrent first calls may each look it up, and the last
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<BillTileLabelRaw>? = null
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter").append('(').append("BillTileLabelRaw").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BillTileLabelRaw {
        var label: String? = null
        var color: String? = null
        var textColor: String? = null
        // All bits start set, and reading a key clears its bit (label 0x1, color 0x2, text_color
        // 0x4), so a bit still set marks a parameter to default.
        var bitCache: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    label = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property stays null
                    // instead of defaulting.
                    bitCache = bitCache and 0x1.inv()
                }

                1 -> {
                    color = stringAdapter.fromJson(reader)
                    bitCache = bitCache and 0x2.inv()
                }

                2 -> {
                    textColor = stringAdapter.fromJson(reader)
                    bitCache = bitCache and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was present and the primary
        // constructor fits.
        return if (bitCache == -8) {
            BillTileLabelRaw(label, color, textColor)
        } else {
            // Otherwise the mask goes to Kotlin's defaults constructor; for example, reading only
            // label leaves bitCache at -2, so color and text_color become empty strings.
            val localConstructor: Constructor<BillTileLabelRaw> = constructorRef ?: BillTileLabelRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                label,
                color,
                textColor,
                bitCache,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillTileLabelRaw?): Unit = writer.run {
        // A null top-level value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("label")
        stringAdapter.toJson(writer, value_.label)
        name("color")
        stringAdapter.toJson(writer, value_.color)
        name("text_color")
        stringAdapter.toJson(writer, value_.text_color)
        endObject()
    }
}
