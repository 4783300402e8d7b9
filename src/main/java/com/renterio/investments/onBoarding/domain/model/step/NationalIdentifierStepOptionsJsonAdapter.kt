/*
 * Converts NationalIdentifierStepOptions to and from a JSON object whose only known key is
 * "identifiers", using a list adapter obtained from Moshi for the elements. fromJson records in a
 * bitmask whether that key appeared. If it did, fromJson calls the ordinary constructor; if it did
 * not, it calls a reflected Kotlin defaults constructor that is looked up once and cached. toJson
 * always writes the single key.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NationalIdentifierStepOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<NationalIdentifierStepOptions>() {

    /**
     * Precomputed name table: selectName returns 0 for "identifiers" and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifiers")

    private val listOfNationalIdentifierAdapter: JsonAdapter<List<NationalIdentifier>> =
        moshi.adapter<List<NationalIdentifier>>(
            Types.newParameterizedType(List::class.java, NationalIdentifier::class.java),
            emptySet<Annotation>(),
            "identifiers",
        )

    override fun toString(): String =
        StringBuilder(51)
            .append("GeneratedJsonAdapter(")
            .append("NationalIdentifierStepOptions")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): NationalIdentifierStepOptions {
        var identifiers: List<NationalIdentifier>? = null

        reader.beginObject()

        // Cleared bits mark properties present in the JSON; set bits fall back to defaults.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated "identifiers" key overwrites the earlier list and clears the same bit
                // again, so the last value wins.
                0 -> {
                    identifiers = listOfNationalIdentifierAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifiers", "identifiers", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()

        // The mask equals -2 only when bit 0 alone was cleared, meaning the key was read; for {}
        // the mask stays -1 and the defaults path below runs.
        if (mask == -2) {
            return NationalIdentifierStepOptions(
                identifiers = identifiers as List<NationalIdentifier>,
            )
        }

        val constructorRef: Constructor<NationalIdentifierStepOptions>? = constructorRef

        // The defaults constructor takes the list, the mask and a marker passed as null; each set
        // bit tells it to use that parameter's declared default instead.
        return (constructorRef ?: NationalIdentifierStepOptions::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
            .also { this.constructorRef = it })
            .newInstance(
                identifiers,
                mask,
                null,
            ) as NationalIdentifierStepOptions
    }

    override fun toJson(writer: JsonWriter, value_: NationalIdentifierStepOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identifiers")
        this.listOfNationalIdentifierAdapter.toJson(writer, value_.identifiers)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others; racing threads may both
     * look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NationalIdentifierStepOptions>? = null
}
