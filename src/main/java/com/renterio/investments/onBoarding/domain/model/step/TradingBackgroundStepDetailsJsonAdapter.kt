/*
 * Converts TradingBackgroundStepDetails to and from a JSON object with three boolean keys using
 * Moshi. Reading walks the object once, stores each matched value and clears that key's bit in a
 * mask. The mask then picks either the plain constructor or Kotlin's synthetic defaults
 * constructor, which is found by reflection once and cached. Writing always emits all three keys
 * in a fixed order.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.io.IOException
import java.lang.reflect.Constructor

class TradingBackgroundStepDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TradingBackgroundStepDetails>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order and map to mask bits 1, 2
     * and 4.
     */
    private val options =
        JsonReader.Options.of(
            "noTradingBackground",
            "notMajorShareholder",
            "noPublicInfluence",
        )

    /**
     * One adapter, obtained for the primitive boolean type, reads and writes all three keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "noTradingBackground",
        )

    /**
     * This is filled on the first read that lacks a key. Concurrent first reads may each look the
     * constructor up, and any later read reuses whichever one was stored.
     */
    @Volatile
    private var constructorRef: Constructor<TradingBackgroundStepDetails>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TradingBackgroundStepDetails {
        // Each property read clears its bit; properties left unset fall back to their defaults.
        var mask = -1
        var noTrading = false
        var noMajor = false
        var noInfluence = false

        reader.beginObject()
        // A duplicate key overwrites the earlier value, and its mask bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    noTrading =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("noTradingBackground", "noTradingBackground", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    noMajor =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("notMajorShareholder", "notMajorShareholder", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    noInfluence =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("noPublicInfluence", "noPublicInfluence", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing all three bits gives ~7, which is 0xFFFFFFF8, so every value came from the JSON
        // and no defaults are needed.
        return if (mask == 0xFFFFFFF8.toInt()) {
            TradingBackgroundStepDetails(
                noTradingBackground = noTrading,
                notMajorShareholder = noMajor,
                noPublicInfluence = noInfluence,
            )
        } else {
            // For example, if only noTradingBackground is present, the mask is 0xFFFFFFFE. Bits 1
            // and 2 are still set, so the synthetic constructor applies the false defaults for the
            // other two properties and ignores the placeholder values passed for them.
            @Suppress("UNCHECKED_CAST")
            val ctor =
                constructorRef
                    ?: TradingBackgroundStepDetails::class.java
                        .getDeclaredConstructor(
                            java.lang.Boolean.TYPE,
                            java.lang.Boolean.TYPE,
                            java.lang.Boolean.TYPE,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
            ctor.newInstance(noTrading, noMajor, noInfluence, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: TradingBackgroundStepDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("noTradingBackground")
        booleanAdapter.toJson(writer, value_.noTradingBackground)
        writer.name("notMajorShareholder")
        booleanAdapter.toJson(writer, value_.notMajorShareholder)
        writer.name("noPublicInfluence")
        booleanAdapter.toJson(writer, value_.noPublicInfluence)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TradingBackgroundStepDetails)"
}
