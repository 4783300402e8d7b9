/*
 * Reads and writes the single-key pin object for Moshi. fromJson skips unknown keys and tracks in
 * a bitmask whether pin was seen. It then uses either the plain constructor or a reflective
 * defaults constructor, which is cached in a volatile field shared across calls. toJson always
 * writes the pin key.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for Moshi that serializes or deserializes instances of [CardPinRaw] models.
 */
public class CardPinRawJsonAdapter(moshi: Moshi) : JsonAdapter<CardPinRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin")

    private val pinAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "pin")

    @Volatile
    private var constructorRef: Constructor<CardPinRaw>? = null

    public override fun fromJson(reader: JsonReader): CardPinRaw {
        var pin: String? = null
        // All bits start set; reading pin clears bit 0, which leaves 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pin = pinAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when pin was present; its default is null too, so both branches give the same
        // pin.
        return if (mask0 == 0xfffffffe.toInt()) {
            CardPinRaw(
                pin = pin
            )
        } else {
            // Concurrent first calls may each look this up, and they store equivalent
            // constructors.
            val localConstructor: Constructor<CardPinRaw> = this.constructorRef ?:
                    CardPinRaw::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bits still set in the mask select declared defaults, and the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(pin, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: CardPinRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        pinAdapter.toJson(writer, value.pin)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CardPinRaw").append(')')
    }
}
