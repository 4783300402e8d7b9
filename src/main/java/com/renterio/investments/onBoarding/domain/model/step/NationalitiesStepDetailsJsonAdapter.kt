/*
 * Reads and writes NationalitiesStepDetails as a JSON object with one "nationalities" array of
 * strings, delegating the array to a Moshi list adapter. While reading, fromJson clears one mask
 * bit if the key is seen. The final mask selects between the plain constructor and a cached
 * reflected defaults constructor. Unknown keys are skipped rather than rejected.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NationalitiesStepDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NationalitiesStepDetails>() {

    /**
     * Maps "nationalities" to index 0; any other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nationalities")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet<Annotation>(),
            "nationalities",
        )

    override fun toString(): String =
        StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("NationalitiesStepDetails")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): NationalitiesStepDetails {
        var nationalities: List<String>? = null

        reader.beginObject()

        // Cleared bits mark properties present in the JSON; set bits fall back to defaults.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for "nationalities" throws here, whereas an absent key falls
                    // back to the empty default.
                    nationalities = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nationalities", "nationalities", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()

        // The mask is -2 (0xfffffffe) when the key was present, so the list is passed straight to
        // the constructor without reflection.
        if (mask == -2) {
            return NationalitiesStepDetails(
                nationalities = nationalities as List<String>,
            )
        }

        val constructorRef: Constructor<NationalitiesStepDetails>? = constructorRef

        // Looks up the constructor taking (List, Int mask, marker); the mask left at -1 makes it
        // substitute the default empty list.
        return (constructorRef ?: NationalitiesStepDetails::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
            .also { this.constructorRef = it })
            .newInstance(
                nationalities,
                mask,
                null,
            ) as NationalitiesStepDetails
    }

    override fun toJson(writer: JsonWriter, value_: NationalitiesStepDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nationalities")
        this.listOfStringAdapter.toJson(writer, value_.nationalities)
        writer.endObject()
    }

    /**
     * Cached after the first defaults-path read; the volatile write makes the cached constructor
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<NationalitiesStepDetails>? = null
}
