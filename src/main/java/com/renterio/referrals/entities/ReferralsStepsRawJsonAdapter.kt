/*
 * Moshi adapter that turns a JSON object with a "steps" key into ReferralsStepsRaw and back,
 * passing the list itself to Moshi's List<ReferralsStepRaw> adapter. fromJson records in a bitmask
 * whether "steps" appeared. If it did, the primary constructor builds the object; if not, the
 * reflected default-argument constructor, cached after first use, builds it instead.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralsStepsRawJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralsStepsRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("steps")
    private val nullableListOfReferralsStepRawAdapter: JsonAdapter<List<ReferralsStepRaw>?> =
        moshi.adapter<List<ReferralsStepRaw>?>(
            Types.newParameterizedType(MutableList::class.java, ReferralsStepRaw::class.java),
            emptySet(),
            "steps"
        )

    @Volatile
    private var constructorRef: Constructor<ReferralsStepsRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReferralsStepsRaw)"

    override fun fromJson(reader: JsonReader): ReferralsStepsRaw {
        var steps: List<ReferralsStepRaw>? = null

        // Bit 0 stays set until "steps" is read; a set bit tells the default-argument constructor
        // to use the Kotlin default for that parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    steps = nullableListOfReferralsStepRawAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFE is -1 with bit 0 cleared, meaning "steps" was present, even as JSON null. For
        // {} the mask stays -1 and the else branch runs.
        return if (mask == 0xFFFFFFFE.toInt()) {
            ReferralsStepsRaw(steps)
        } else {
            val constructorRef = this.constructorRef
                ?: ReferralsStepsRaw::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            constructorRef.newInstance(steps, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReferralsStepsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        nullableListOfReferralsStepRawAdapter.toJson(writer, value.steps)
        writer.endObject()
    }
}
