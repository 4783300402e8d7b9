/*
 * Reads and writes NationalitiesStepOptions as a JSON object with the single key nationalities,
 * and hands the list itself to a Moshi adapter for List<Nationality>. fromJson scans the object
 * and records in a bit mask whether the key was seen. It then calls either the primary constructor
 * or, when the key was absent, the reflective defaults constructor, which is cached in
 * constructorRef after the first lookup. toJson always writes the key.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.nationalities.domain.model.Nationality
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A JsonAdapter for [NationalitiesStepOptions] with Moshi.
 */
public class NationalitiesStepOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NationalitiesStepOptions>() {
    /**
     * selectName returns the position of the matched name in this list, so 0 means nationalities
     * and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nationalities")

    private val listOfNationalityAdapter: JsonAdapter<List<Nationality>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Nationality::class.java,
            ),
            emptySet(),
            "nationalities",
        )

    /**
     * Caches the reflective constructor. It is volatile so a lookup made on one thread is seen by
     * other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NationalitiesStepOptions>? = null

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("NationalitiesStepOptions").append(')')
        }

    override fun fromJson(reader: JsonReader): NationalitiesStepOptions {
        var nationalities: List<Nationality>? = null
        // Bit 0 is cleared once nationalities has been read, so its default value is not needed.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull at once, while a missing key falls
                    // through to the defaults path below.
                    nationalities =
                        listOfNationalityAdapter
                            .fromJson(reader) ?: throw unexpectedNull(
                            "nationalities",
                            "nationalities",
                            reader,
                        )
                    mask = mask and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with the key present, mask is -1 and not 1, which is -2 and equals 1.inv(), so
        // the primary constructor runs. For an empty object the mask stays -1 and the defaults
        // path runs.
        if (mask == 1.inv()) {
            return NationalitiesStepOptions(
                nationalities = nationalities as List<Nationality>,
            )
        }
        // Use the synthetic defaults constructor so missing values take their defaults.
        val localConstructor: Constructor<NationalitiesStepOptions> =
            this.constructorRef
                ?: NationalitiesStepOptions::class.java
                    .getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The arguments follow the looked-up signature: the list (null when absent), the mask
        // whose set bits mark the parameters to default, and null for the marker.
        return localConstructor.newInstance(nationalities, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NationalitiesStepOptions?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("nationalities")
        listOfNationalityAdapter.toJson(writer, value_.nationalities)
        writer.endObject()
    }
}
