/*
 * Converts InvestmentStatIsaUsageRaw to and from a JSON object with current and maximum amounts,
 * both parsed and written by one shared AmountRaw adapter. fromJson tracks present keys in a
 * bitmask. When either key is missing, it calls the reflective defaults constructor, so the absent
 * side becomes AmountRaw.empty().
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// ============================================================================
// InvestmentStatIsaUsageRaw Moshi Adapter
// ============================================================================
class InvestmentStatIsaUsageRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvestmentStatIsaUsageRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "current",
        "maximum"
    )

    /**
     * Serves both fields because they share the AmountRaw type; the "current" argument only labels
     * the lookup.
     */
    private val amountRawAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "current")

    @Volatile
    private var constructorRef: Constructor<InvestmentStatIsaUsageRaw>? = null

    override fun fromJson(reader: JsonReader): InvestmentStatIsaUsageRaw {
        var current: AmountRaw? = null
        var maximum: AmountRaw? = null
        // Bit 0 stands for current and bit 1 for maximum; reading a key clears its bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails rather than falling back to the default; only a
                    // missing key gets AmountRaw.empty().
                    current = amountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("current", "current", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    maximum = amountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maximum", "maximum", reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFF_FFFC is -4, with both bits cleared. Example: a body with only current gives mask
        // -2, so bit 1 makes the constructor use maximum's default.
        return if (mask == 0xFFFF_FFFC.toInt()) {
            // All params present
            InvestmentStatIsaUsageRaw(
                current = current as AmountRaw,
                maximum = maximum as AmountRaw
            )
        } else {
            // Some params have defaults - use mask-based reflection
            val constructor = constructorRef ?: InvestmentStatIsaUsageRaw::class.java.getDeclaredConstructor(
                AmountRaw::class.java,
                AmountRaw::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The trailing null fills the DefaultConstructorMarker slot of the defaults
            // constructor.
            constructor.newInstance(current, maximum, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InvestmentStatIsaUsageRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        amountRawAdapter.toJson(writer, value.current)
        writer.name("maximum")
        amountRawAdapter.toJson(writer, value.maximum)
        writer.endObject()
    }

    /**
     * Capacity 47 matches the 21 + 25 + 1 characters appended.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InvestmentStatIsaUsageRaw").append(')')
    }
}
