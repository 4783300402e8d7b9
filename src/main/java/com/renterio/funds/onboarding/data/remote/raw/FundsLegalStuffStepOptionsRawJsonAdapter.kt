/*
 * Converts between a JSON object with the optional keys kiids and last_bits_of_legal_stuff and a
 * FundsLegalStuffStepOptionsRaw. fromJson records in a bit mask which keys it read. When both were
 * read it calls the primary constructor. Otherwise it calls Kotlin's default-argument constructor,
 * looked up by reflection and cached, so absent lists take their declared empty defaults. A key
 * present with JSON null still fails, and toJson always writes both keys.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FundsLegalStuffStepOptionsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FundsLegalStuffStepOptionsRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("kiids", "last_bits_of_legal_stuff")

    private val listOfKiidRawAdapter: JsonAdapter<List<KiidRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, KiidRaw::class.java),
            emptySet(),
            "kiids",
        )

    private val listOfLastBitsOfLegalStuffRawAdapter: JsonAdapter<List<LastBitsOfLegalStuffRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LastBitsOfLegalStuffRaw::class.java),
            emptySet(),
            "last_bits_of_legal_stuff",
        )

    @Volatile
    private var constructorRef: Constructor<FundsLegalStuffStepOptionsRaw>? = null

    override fun fromJson(reader: JsonReader): FundsLegalStuffStepOptionsRaw {
        reader.beginObject()

        var kiids: List<KiidRaw>? = null
        var lastBitsOfLegalStuff: List<LastBitsOfLegalStuffRaw>? = null
        // Starts with every bit set. Bit 0 is cleared when kiids is read and bit 1 when
        // last_bits_of_legal_stuff is read, so a bit still set marks a parameter that needs its
        // default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    kiids = listOfKiidRawAdapter.fromJson(reader)
                    if (kiids == null) {
                        throw Util.unexpectedNull("kiids", "kiids", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    lastBitsOfLegalStuff =
                        listOfLastBitsOfLegalStuffRawAdapter.fromJson(reader)
                    if (lastBitsOfLegalStuff == null) {
                        throw Util.unexpectedNull(
                            "last_bits_of_legal_stuff",
                            "last_bits_of_legal_stuff",
                            reader,
                        )
                    }
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both properties were read, so no defaults are needed.
        if (mask == 0xfffffffc.toInt()) {
            // 0xfffffffc is -1 with bits 0 and 1 cleared, reached only when both keys were read,
            // so both locals are non-null and the casts only drop nullability.
            return FundsLegalStuffStepOptionsRaw(
                kiids = kiids as List<KiidRaw>,
                last_bits_of_legal_stuff = lastBitsOfLegalStuff as List<LastBitsOfLegalStuffRaw>,
            )
        }

        // Missing properties fall back to their defaults through the synthetic constructor.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Kotlin's default-argument constructor takes the two lists, then the mask, then a
            // marker parameter, in that order.
            localConstructor =
                FundsLegalStuffStepOptionsRaw::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            constructorRef = localConstructor
        }

        // Example: with only kiids present the mask is -2, so bit 1 stays set,
        // last_bits_of_legal_stuff takes its empty default, and the null passed for it is ignored;
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            kiids,
            lastBitsOfLegalStuff,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FundsLegalStuffStepOptionsRaw?,
    ) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("kiids")
        listOfKiidRawAdapter.toJson(writer, value.kiids)

        writer.name("last_bits_of_legal_stuff")
        listOfLastBitsOfLegalStuffRawAdapter.toJson(writer, value.last_bits_of_legal_stuff)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FundsLegalStuffStepOptionsRaw)"
}
