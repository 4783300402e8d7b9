/*
 * Converts LegalStuffStepDetailsRaw to and from a JSON object with one terms_and_conditions key.
 * fromJson records in a bitmask whether the key was seen, then builds the object directly when it
 * was, and otherwise through a cached reflective constructor that applies the Kotlin default.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalStuffStepDetailsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalStuffStepDetailsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("terms_and_conditions")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "terms_and_conditions"
    )

    @Volatile
    private var constructorRef: Constructor<LegalStuffStepDetailsRaw>? = null

    override fun toJson(writer: JsonWriter, value: LegalStuffStepDetailsRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("terms_and_conditions")
        nullableBooleanAdapter.toJson(writer, value.terms_and_conditions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LegalStuffStepDetailsRaw {
        var termsAndConditions: Boolean? = null
        // Bit 0 set means the field was not read; -1 starts with every bit set.
        var constructorCursor = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    termsAndConditions = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, even when the JSON value itself is null.
                    constructorCursor = constructorCursor and -2
                }

                -1 -> {
                    // Keys not in options return -1 and are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (constructorCursor == -2) {
            return LegalStuffStepDetailsRaw(
                terms_and_conditions = termsAndConditions,
            )
        }

        // Absent key: the constructor Kotlin adds for default arguments takes the value, the
        // bitmask and a marker; it is looked up once and kept in the volatile field, where a race
        // between threads only repeats the lookup.
        val constructor = constructorRef ?: LegalStuffStepDetailsRaw::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }

        return constructor.newInstance(
            termsAndConditions,
            constructorCursor,
            null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalStuffStepDetailsRaw)"
}
