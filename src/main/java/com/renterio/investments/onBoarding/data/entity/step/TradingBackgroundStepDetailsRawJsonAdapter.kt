/*
 * Reads and writes the three boolean answers of TradingBackgroundStepDetailsRaw as a JSON object,
 * sharing one Boolean adapter from Moshi for all keys. fromJson starts each local at false,
 * overwrites it when its key appears, and clears that key's bit in the mask. When all three keys
 * appeared, the plain constructor is used. Otherwise the reflected default-argument constructor
 * receives the mask, so absent keys take the class defaults. toJson always writes all three keys.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TradingBackgroundStepDetailsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TradingBackgroundStepDetailsRaw>() {
    private val fieldNames = JsonReader.Options.of(
        "no_trading_background",
        "not_major_shareholder",
        "no_public_influence"
    )
    /**
     * One Boolean adapter serves all three keys because they share the same type.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "no_trading_background")

    @Volatile
    private var constructorCache: Constructor<TradingBackgroundStepDetailsRaw>? = null

    override fun fromJson(reader: JsonReader): TradingBackgroundStepDetailsRaw {
        var mask = -1
        // Starting at false lets the non-null assertions below hold. It also gives the reflective
        // call a value to unbox for absent keys, while the still-set mask bit makes the class
        // default apply.
        var noTradingBackground: Boolean? = false
        var notMajorShareholder: Boolean? = false
        var noPublicInfluence: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(fieldNames)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of these keys throws instead of falling back to false.
                    noTradingBackground = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("no_trading_background", "no_trading_background", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    notMajorShareholder = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("not_major_shareholder", "not_major_shareholder", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    noPublicInfluence = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("no_public_influence", "no_public_influence", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the defaulted parameter was present in the JSON.
        return if (mask == -8) {
            // -1 with bits 1, 2 and 4 cleared is -8, reached only when every key appeared, so each
            // local holds a decoded value.
            TradingBackgroundStepDetailsRaw(
                no_trading_background = noTradingBackground!!,
                not_major_shareholder = notMajorShareholder!!,
                no_public_influence = noPublicInfluence!!,
            )
        } else {
            // Found by reflection on the first object that lacks a key, then cached for later
            // reads.
            val constructor = constructorCache ?:
                TradingBackgroundStepDetailsRaw::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }
            // Example: with only not_major_shareholder present the mask is -3, so bits 0 and 2
            // tell the constructor to use the defaults for the other two fields.
            constructor.newInstance(
                noTradingBackground,
                notMajorShareholder,
                noPublicInfluence,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TradingBackgroundStepDetailsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no_trading_background")
        booleanAdapter.toJson(writer, value.no_trading_background)
        writer.name("not_major_shareholder")
        booleanAdapter.toJson(writer, value.not_major_shareholder)
        writer.name("no_public_influence")
        booleanAdapter.toJson(writer, value.no_public_influence)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TradingBackgroundStepDetailsRaw)"
}
